package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.google.auto.value.AutoValue;

/**
 * Row and column pair. Both are primitive ints, so the builder must set both before build.
 */
@AutoValue
public abstract class VerticalTVGuideScrollPosition {
  public abstract int getRow();
  public abstract int getColumn();
  
  /**
   * Shorthand for the builder with both values set.
   */
  public static VerticalTVGuideScrollPosition create(int row, int column) {
    return builder().setRow(row).setColumn(column).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setRow(int row);
    public abstract Builder setColumn(int column);
    public abstract VerticalTVGuideScrollPosition build();
  }

  public static Builder builder() {
    return new AutoValue_VerticalTVGuideScrollPosition.Builder();
  }

}
