/*
 * Base value class for a Position made of two ints, top and left. Both are primitives, so there is
 * no null handling. AutoValue_Position adds the Gson adapter, and two positions are equal exactly
 * when both coordinates match.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Position extends Position {

  private final int top;

  private final int left;

  $AutoValue_Position(
      int top,
      int left) {
    this.top = top;
    this.left = left;
  }

  @SerializedName("top")
  @Override
  public int top() {
    return top;
  }

  @SerializedName("left")
  @Override
  public int left() {
    return left;
  }

  @Override
  public String toString() {
    return "Position{"
         + "top=" + top + ", "
         + "left=" + left
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Position) {
      Position that = (Position) o;
      return (this.top == that.top())
           && (this.left == that.left());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For top = 0 and left = 0 the result is 1000003 * 1000003 = 1000006000009, which wraps in int
    // arithmetic to -721379959.
    h$ ^= top;
    h$ *= 1000003;
    h$ ^= left;
    return h$;
  }

}
