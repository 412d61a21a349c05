/*
 * Immutable column-and-row pair with value equality. It is created through its Builder, which
 * requires both coordinates to be set before calling the private constructor.
 */
package com.lormeno.nexx4.android.mobile.data.models;

final class AutoValue_Cell extends Cell {

  private final int column;

  private final int row;

  private AutoValue_Cell(
      int column,
      int row) {
    this.column = column;
    this.row = row;
  }

  @Override
  public int column() {
    return column;
  }

  @Override
  public int row() {
    return row;
  }

  @Override
  public String toString() {
    return "Cell{"
        + "column=" + column + ", "
        + "row=" + row
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cell) {
      Cell that = (Cell) o;
      // Compares with any Cell through its accessors; zero and negative values are accepted, since
      // nothing here checks the range.
      return this.column == that.column()
           && this.row == that.row();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The ints are XORed in directly. The multiply by 1000003 between the two XORs weights column
    // and row differently, so swapping the values generally changes the hash.
    h$ ^= this.column;
    h$ *= 1000003;
    h$ ^= this.row;
    return h$;
  }

  static final class Builder extends Cell.Builder {
    /**
     * Boxed so that build can tell an unset coordinate from a real 0.
     */
    private Integer column;
    private Integer row;
    Builder() {
    }
    @Override
    public Cell.Builder column(int column) {
      this.column = column;
      return this;
    }
    @Override
    public Cell.Builder row(int row) {
      this.row = row;
      return this;
    }
    @Override
    public Cell build() {
      String missing = "";
      if (this.column == null) {
        missing += " column";
      }
      if (this.row == null) {
        missing += " row";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Cell(
          this.column,
          this.row);
    }
  }

}
