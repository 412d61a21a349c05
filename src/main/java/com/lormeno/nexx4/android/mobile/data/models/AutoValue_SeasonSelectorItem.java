/*
 * Immutable SeasonSelectorItem implementation holding a season number, an optional title, an
 * enabled flag, and optional season and grouping fragments. The constructor is private, so
 * instances come only from the nested Builder or from toBuilder(). The Builder's build() requires
 * a number and an enabled value. equals and hashCode cover all five properties and accept any
 * SeasonSelectorItem, so they agree with other implementations that expose the same values.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.fragment.GroupingInfoFragment;
import app.fragment.SeasonInfoFragment;

final class AutoValue_SeasonSelectorItem extends SeasonSelectorItem {

  /**
   * This is never null, since setNumber rejects null and build() requires it. That lets equals and
   * hashCode use it without a null check.
   */
  private final Integer number;

  private final String title;

  private final boolean enabled;

  private final SeasonInfoFragment seasonInfo;

  private final GroupingInfoFragment groupingInfo;

  private AutoValue_SeasonSelectorItem(
      Integer number,
      String title,
      boolean enabled,
      SeasonInfoFragment seasonInfo,
      GroupingInfoFragment groupingInfo) {
    this.number = number;
    this.title = title;
    this.enabled = enabled;
    this.seasonInfo = seasonInfo;
    this.groupingInfo = groupingInfo;
  }

  @Override
  public Integer number() {
    return number;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public SeasonInfoFragment seasonInfo() {
    return seasonInfo;
  }

  @Override
  public GroupingInfoFragment groupingInfo() {
    return groupingInfo;
  }

  @Override
  public String toString() {
    return "SeasonSelectorItem{"
        + "number=" + number + ", "
        + "title=" + title + ", "
        + "enabled=" + enabled + ", "
        + "seasonInfo=" + seasonInfo + ", "
        + "groupingInfo=" + groupingInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeasonSelectorItem) {
      SeasonSelectorItem that = (SeasonSelectorItem) o;
      // number is compared directly, while title, seasonInfo and groupingInfo may be null and are
      // compared null-aware, so two nulls count as equal.
      return (this.number.equals(that.number()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.enabled == that.enabled())
           && ((this.seasonInfo == null) ? (that.seasonInfo() == null) : this.seasonInfo.equals(that.seasonInfo()))
           && ((this.groupingInfo == null) ? (that.groupingInfo() == null) : this.groupingInfo.equals(that.groupingInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each property in turn multiplies by 1000003 and XORs in that
    // property's hash. Null properties add 0, and the boolean adds 1231 or 1237, as
    // Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= number.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (seasonInfo == null) ? 0 : seasonInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (groupingInfo == null) ? 0 : groupingInfo.hashCode();
    return h$;
  }

  @Override
  public SeasonSelectorItem.Builder toBuilder() {
    // The new builder gets a copy of every property, so changing it and calling build() leaves
    // this item untouched.
    return new AutoValue_SeasonSelectorItem.Builder(this);
  }

  static final class Builder extends SeasonSelectorItem.Builder {
    private Integer number;
    private String title;
    /**
     * This is a wrapper type so that null can mean setEnabled was never called, which build()
     * reports as missing.
     */
    private Boolean enabled;
    private SeasonInfoFragment seasonInfo;
    private GroupingInfoFragment groupingInfo;
    Builder() {
    }
    /**
     * source.enabled() is autoboxed here, so a builder copied from an item always passes the
     * enabled check.
     */
    private Builder(SeasonSelectorItem source) {
      this.number = source.number();
      this.title = source.title();
      this.enabled = source.enabled();
      this.seasonInfo = source.seasonInfo();
      this.groupingInfo = source.groupingInfo();
    }
    @Override
    public SeasonSelectorItem.Builder setNumber(Integer number) {
      // A null number is rejected as soon as it is set, not only at build time.
      if (number == null) {
        throw new NullPointerException("Null number");
      }
      this.number = number;
      return this;
    }
    @Override
    public SeasonSelectorItem.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SeasonSelectorItem.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public SeasonSelectorItem.Builder setSeasonInfo(SeasonInfoFragment seasonInfo) {
      this.seasonInfo = seasonInfo;
      return this;
    }
    @Override
    public SeasonSelectorItem.Builder setGroupingInfo(GroupingInfoFragment groupingInfo) {
      this.groupingInfo = groupingInfo;
      return this;
    }
    @Override
    public SeasonSelectorItem build() {
      // Every missing required property is collected before throwing; for example, setting neither
      // number nor enabled gives "Missing required properties: number enabled".
      String missing = "";
      if (this.number == null) {
        missing += " number";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeasonSelectorItem(
          this.number,
          this.title,
          this.enabled,
          this.seasonInfo,
          this.groupingInfo);
    }
  }

}
