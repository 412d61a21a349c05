/*
 * Holds one seek bar segment's colour and percentage. The nested builder keeps each value in a
 * boxed field, so an unset value stays null, and build() checks both values before calling the
 * private constructor. Equality and hashing use the two values, so separately made instances with
 * the same values are interchangeable as map keys.
 */
package com.lormeno.nexx4.android.mobile.view;

/**
 * Immutable seek bar segment built by {@link SeekBarProgressItem#newBuilder()}; both values are
 * required.
 */
final class AutoValue_SeekBarProgressItem extends SeekBarProgressItem {

  private final int color;

  private final float progressItemPercentage;

  private AutoValue_SeekBarProgressItem(int color, float progressItemPercentage) {
    this.color = color;
    this.progressItemPercentage = progressItemPercentage;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public float getProgressItemPercentage() {
    return progressItemPercentage;
  }

  @Override
  public String toString() {
    return "SeekBarProgressItem{"
        + "color=" + color + ", "
        + "progressItemPercentage=" + progressItemPercentage
        + "}";
  }

  /**
   * Compares against any SeekBarProgressItem through its getters. The float is compared by its bit
   * pattern, so NaN equals NaN while 0.0f and -0.0f differ, matching hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekBarProgressItem) {
      SeekBarProgressItem that = (SeekBarProgressItem) o;
      return this.color == that.getColor()
          && Float.floatToIntBits(this.progressItemPercentage) == Float.floatToIntBits(that.getProgressItemPercentage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies by 1000003 before folding in each value, so the hash depends on the order in
    // which the fields are folded.
    h *= 1000003;
    h ^= color;
    h *= 1000003;
    h ^= Float.floatToIntBits(progressItemPercentage);
    return h;
  }

  /**
   * Collects the two values; build() fails when one is missing.
   */
  static final class Builder extends SeekBarProgressItem.SeekBarProgressItemBuilder {
    private Integer color;
    private Float progressItemPercentage;

    Builder() {
    }

    @Override
    public SeekBarProgressItem.SeekBarProgressItemBuilder setColor(int color) {
      this.color = color;
      return this;
    }

    @Override
    public SeekBarProgressItem.SeekBarProgressItemBuilder setProgressItemPercentage(float progressItemPercentage) {
      this.progressItemPercentage = progressItemPercentage;
      return this;
    }

    @Override
    public SeekBarProgressItem build() {
      // Each unset value's name is appended with a leading space; with neither value set the
      // message reads "Missing required properties: color progressItemPercentage".
      String missing = "";
      if (this.color == null) {
        missing += " color";
      }
      if (this.progressItemPercentage == null) {
        missing += " progressItemPercentage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeekBarProgressItem(this.color, this.progressItemPercentage);
    }
  }
}
