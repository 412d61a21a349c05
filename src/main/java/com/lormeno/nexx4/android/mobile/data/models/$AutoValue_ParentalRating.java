/*
 * Holds a parental rating with a required id and title, an optional description and icon URL, and
 * a numeric rank and adult flag. Builder collects the values, build() checks the required ones and
 * passes them to the AutoValue_ParentalRating constructor, and toBuilder() reopens an instance for
 * editing. Equality and hash code cover all six values and treat two nulls in an optional field as
 * equal.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

/**
 * The value class of ParentalRating as AutoValue would generate it: fields, accessors, equality and
 * builder. Required, so missing or null is rejected: id, title, rank, adult.
 */
abstract class $AutoValue_ParentalRating extends ParentalRating {

  private final String id;

  private final String title;

  private final String description;

  private final long rank;

  private final boolean adult;

  private final String iconUrl;

  $AutoValue_ParentalRating(
      String id,
      String title,
      @Nullable String description,
      long rank,
      boolean adult,
      @Nullable String iconUrl) {
    // Only id and title are checked here. description and iconUrl may be null, and rank and adult
    // are primitives, which cannot be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.description = description;
    this.rank = rank;
    this.adult = adult;
    this.iconUrl = iconUrl;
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
  public long rank() {
    return rank;
  }

  @Override
  public boolean adult() {
    return adult;
  }

  @Nullable
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "ParentalRating{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "rank=" + rank + ", "
        + "adult=" + adult + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentalRating) {
      ParentalRating that = (ParentalRating) o;
      // The nullable fields use a null-safe comparison: both null counts as equal, and exactly one
      // null counts as unequal. rank and adult compare with ==.
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.rank == that.rank())
           && (this.adult == that.adult())
           && ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit rank into an int by XOR of its high and low halves. Rank 5 gives 0 ^ 5 = 5.
    // Rank 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
    h$ ^= (int) ((rank >>> 32) ^ rank);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= adult ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    return h$;
  }

  @Override
  public ParentalRating.Builder toBuilder() {
    return new $AutoValue_ParentalRating.Builder(this);
  }

  static final class Builder extends ParentalRating.Builder {
    private String id;
    private String title;
    private String description;
    /**
     * These are boxed so that null means "never set", which lets build() tell an unset rank or
     * adult apart from 0 or false.
     */
    private Long rank;
    private Boolean adult;
    private String iconUrl;
    Builder() {
    }
    /**
     * Copies all six values, so build() on a builder from toBuilder() cannot fail: the required
     * setters reject null, and rank and adult take primitives.
     */
    private Builder(ParentalRating source) {
      this.id = source.id();
      this.title = source.title();
      this.description = source.description();
      this.rank = source.rank();
      this.adult = source.adult();
      this.iconUrl = source.iconUrl();
    }
    @Override
    public ParentalRating.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ParentalRating.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    /**
     * Unlike id and title, description and iconUrl accept null, which clears a value copied in by
     * toBuilder().
     */
    @Override
    public ParentalRating.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ParentalRating.Builder rank(long rank) {
      this.rank = rank;
      return this;
    }
    @Override
    public ParentalRating.Builder adult(boolean adult) {
      this.adult = adult;
      return this;
    }
    @Override
    public ParentalRating.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public ParentalRating build() {
      // Checks only the four required fields and lists every one that is unset. A fresh Builder
      // given only id and title fails with "Missing required properties: rank adult".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.rank == null) {
        missing += " rank";
      }
      if (this.adult == null) {
        missing += " adult";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ParentalRating(
          this.id,
          this.title,
          this.description,
          this.rank,
          this.adult,
          this.iconUrl);
    }
  }
}
