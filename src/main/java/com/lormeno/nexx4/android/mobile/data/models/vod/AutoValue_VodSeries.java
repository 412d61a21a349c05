/*
 * Immutable single-field value wrapping a VodSeriesFragment and compared by that fragment alone.
 * Values come from the nested Builder, whose setter rejects null and whose build step reports an
 * unset fragment. toBuilder returns a Builder preloaded with the current fragment.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import app.fragment.VodSeriesFragment;

final class AutoValue_VodSeries extends VodSeries {

  private final VodSeriesFragment vodSeries;

  private AutoValue_VodSeries(
      VodSeriesFragment vodSeries) {
    this.vodSeries = vodSeries;
  }

  @Override
  public VodSeriesFragment vodSeries() {
    return vodSeries;
  }

  @Override
  public String toString() {
    return "VodSeries{"
        + "vodSeries=" + vodSeries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodSeries) {
      VodSeries that = (VodSeries) o;
      // Equality is decided entirely by the fragment's own equals.
      return this.vodSeries.equals(that.vodSeries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Xor with the fragment hash: 1000003 ^ 3 = 1000000.
    h$ ^= vodSeries.hashCode();
    return h$;
  }

  @Override
  public VodSeries.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends VodSeries.Builder {
    private VodSeriesFragment vodSeries;
    Builder() {
    }
    private Builder(VodSeries source) {
      this.vodSeries = source.vodSeries();
    }
    @Override
    public VodSeries.Builder vodSeries(VodSeriesFragment vodSeries) {
      if (vodSeries == null) {
        throw new NullPointerException("Null vodSeries");
      }
      this.vodSeries = vodSeries;
      return this;
    }
    @Override
    public VodSeries build() {
      String missing = "";
      if (this.vodSeries == null) {
        // The only required property, so an unset series gives "Missing required properties:
        // vodSeries".
        missing += " vodSeries";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VodSeries(
          this.vodSeries);
    }
  }

}
