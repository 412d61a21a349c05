package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.google.auto.value.AutoValue;

/**
 * Row and column pair. Both are primitive ints, so the builder must set both before build.
 */
@AutoValue
public abstract class VerticalTVGuideScrollPosition {
  public abstract int position();

  /**
   * The row, kept as the position.
   */
  public int getRow() {
    return position();
  }
  public abstract int offset();

  /**
   * The column, kept as the offset.
   */
  public int getColumn() {
    return offset();
  }
  
  /**
   * Shorthand for the builder with both values set.
   */
  public static VerticalTVGuideScrollPosition create(int row, int column) {
    return builder().setRow(row).setColumn(column).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setPosition(int position);

    /**
     * Sets the row, as {@link #setPosition}.
     */
    public Builder setRow(int row) {
      return setPosition(row);
    }
    public abstract Builder setOffset(int offset);

    /**
     * Sets the column, as {@link #setOffset}.
     */
    public Builder setColumn(int column) {
      return setOffset(column);
    }
    public abstract VerticalTVGuideScrollPosition build();
  }

  public static Builder builder() {
    return new AutoValue_ScrollPosition.AutoValue_ScrollPosition_Builder();
  }

}
