/*
 * Immutable Series implementation wrapping one required SeriesFragment, created through the nested
 * Builder or toBuilder(). equals and hashCode defer entirely to the fragment, so two Series are
 * equal exactly when their fragments are equal.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.fragment.SeriesFragment;

final class AutoValue_Series extends Series {

  private final SeriesFragment series;

  private AutoValue_Series(
      SeriesFragment series) {
    this.series = series;
  }

  @Override
  public SeriesFragment series() {
    return series;
  }

  @Override
  public String toString() {
    return "Series{"
        + "series=" + series
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Series) {
      Series that = (Series) o;
      // series cannot be null, because the builder rejects null and requires a value.
      return this.series.equals(that.series());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) ^ series.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= series.hashCode();
    return h$;
  }

  @Override
  public Series.Builder toBuilder() {
    return new AutoValue_Series.Builder(this);
  }

  static final class Builder extends Series.Builder {
    private SeriesFragment series;
    Builder() {
    }
    private Builder(Series source) {
      this.series = source.series();
    }
    @Override
    public Series.Builder series(SeriesFragment series) {
      // Null is rejected when set, and build() separately reports the case where series was never
      // set at all.
      if (series == null) {
        throw new NullPointerException("Null series");
      }
      this.series = series;
      return this;
    }
    @Override
    public Series build() {
      String missing = "";
      if (this.series == null) {
        missing += " series";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Series(
          this.series);
    }
  }

}
