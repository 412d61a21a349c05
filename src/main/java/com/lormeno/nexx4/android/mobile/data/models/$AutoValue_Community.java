/*
 * Holds a community's id, title and optional description in final fields. The constructor rejects
 * a null id or title, so those accessors never return null, while description may be null. equals
 * and hashCode read all three fields and treat two null descriptions as equal. The nested Builder
 * collects fields one at a time, and only build() checks that the required ones were set before
 * making the concrete AutoValue_Community.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

abstract class $AutoValue_Community extends Community {

  private final String id;

  private final String title;

  private final String description;

  /**
   * Null checks run in field order, so with both id and title null the exception names only id.
   */
  $AutoValue_Community(
      String id,
      String title,
      @Nullable String description) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.description = description;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Community{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Community through its accessors, so a different Community subclass with
    // equal fields is also equal.
    if (o instanceof Community) {
      Community that = (Community) o;
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field hash, wrapping on int overflow; an id hash of 5
    // turns the first 1000003 into 1000006, and a null description adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }

  @Override
  public Community.Builder toBuilder() {
    return new $AutoValue_Community.Builder(this);
  }

  static final class Builder extends Community.Builder {
    private String id;
    private String title;
    private String description;
    Builder() {
    }
    /**
     * Copies every field of the source, so toBuilder().title(x).build() yields a changed copy and
     * leaves the source as it was.
     */
    private Builder(Community source) {
      this.id = source.id();
      this.title = source.title();
      this.description = source.description();
    }
    @Override
    public Community.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Community.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Community.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public Community build() {
      // Collects every unset required field before failing, so a builder with neither set throws
      // with Missing required properties: id title.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Community(
          this.id,
          this.title,
          this.description);
    }
  }

}
