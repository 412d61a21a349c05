/*
 * Holds one device enablement policy: a required id, optional title and short title, an enabled
 * flag and an optional end time. The constructor checks only id for null and stores the rest as
 * given. equals and hashCode read all five fields. The nested Builder fills them one at a time,
 * and build() requires id and an explicitly set enabled value before constructing
 * AutoValue_DeviceEnablementPolicy.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_DeviceEnablementPolicy extends DeviceEnablementPolicy {

  private final String id;

  private final String title;

  private final String shortTitle;

  private final boolean enabled;

  /**
   * Null when no end time is given; stored by reference, so later changes to the passed Date show
   * through equals and hashCode.
   */
  private final Date enabledUntil;

  /**
   * Only a null id throws here, as NullPointerException; a false enabled is a normal value, not a
   * missing one.
   */
  $AutoValue_DeviceEnablementPolicy(
      String id,
      @Nullable String title,
      @Nullable String shortTitle,
      boolean enabled,
      @Nullable Date enabledUntil) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.shortTitle = shortTitle;
    this.enabled = enabled;
    this.enabledUntil = enabledUntil;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String shortTitle() {
    return shortTitle;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Nullable
  @Override
  public Date enabledUntil() {
    return enabledUntil;
  }

  @Override
  public String toString() {
    return "DeviceEnablementPolicy{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "shortTitle=" + shortTitle + ", "
        + "enabled=" + enabled + ", "
        + "enabledUntil=" + enabledUntil
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceEnablementPolicy) {
      DeviceEnablementPolicy that = (DeviceEnablementPolicy) o;
      // Compares with any DeviceEnablementPolicy through its accessors; enabled by ==, and each
      // nullable field matches only when both sides are null or both are equal.
      return (this.id.equals(that.id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.shortTitle == null) ? (that.shortTitle() == null) : this.shortTitle.equals(that.shortTitle()))
           && (this.enabled == that.enabled())
           && ((this.enabledUntil == null) ? (that.enabledUntil() == null) : this.enabledUntil.equals(that.enabledUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field; enabled adds 1231 when true and 1237 when
    // false, and a null title, short title or date adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (shortTitle == null) ? 0 : shortTitle.hashCode();
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (enabledUntil == null) ? 0 : enabledUntil.hashCode();
    return h$;
  }

  @Override
  public DeviceEnablementPolicy.Builder toBuilder() {
    return new $AutoValue_DeviceEnablementPolicy.Builder(this);
  }

  static final class Builder extends DeviceEnablementPolicy.Builder {
    private String id;
    private String title;
    private String shortTitle;
    /**
     * Boxed so that null means enabled() was never called; build() reports that case even though
     * the built value stores a primitive.
     */
    private Boolean enabled;
    private Date enabledUntil;
    Builder() {
    }
    /**
     * Copies all five values, so a builder from toBuilder() can build right away or change single
     * fields first.
     */
    private Builder(DeviceEnablementPolicy source) {
      this.id = source.id();
      this.title = source.title();
      this.shortTitle = source.shortTitle();
      this.enabled = source.enabled();
      this.enabledUntil = source.enabledUntil();
    }
    @Override
    public DeviceEnablementPolicy.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public DeviceEnablementPolicy.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public DeviceEnablementPolicy.Builder shortTitle(@Nullable String shortTitle) {
      this.shortTitle = shortTitle;
      return this;
    }
    @Override
    public DeviceEnablementPolicy.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public DeviceEnablementPolicy.Builder enabledUntil(@Nullable Date enabledUntil) {
      this.enabledUntil = enabledUntil;
      return this;
    }
    @Override
    public DeviceEnablementPolicy build() {
      // For a fresh builder where only title was set, the exception message is Missing required
      // properties: id enabled.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeviceEnablementPolicy(
          this.id,
          this.title,
          this.shortTitle,
          this.enabled,
          this.enabledUntil);
    }
  }

}
