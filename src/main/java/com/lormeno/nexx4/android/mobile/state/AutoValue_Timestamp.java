/*
 * Holds one required Date as an immutable value whose equality and hash come from that date alone;
 * a null date fails at construction instead of later in equals or hashCode.
 */
package com.lormeno.nexx4.android.mobile.state;

import java.util.Date;

/**
 * Immutable value behind Timestamp; the date is required.
 */
final class AutoValue_Timestamp extends Timestamp {

  private final Date date;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  AutoValue_Timestamp(
      Date date) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "Timestamp{"
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Timestamp) {
      Timestamp that = (Timestamp) o;
      // Compares through the getter, so any Timestamp with an equal date counts as equal, whatever
      // its concrete class.
      return this.date.equals(that.getDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= date.hashCode();
    return h;
  }
}
