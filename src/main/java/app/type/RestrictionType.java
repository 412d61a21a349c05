/*
 * Maps raw restriction strings to constants, with $UNKNOWN covering any value not listed here.
 */
package app.type;

public enum RestrictionType {
  BLOCK_SKIP_AND_FAST_FORWARD("BLOCK_SKIP_AND_FAST_FORWARD"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RestrictionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every constant for an exact raw-value match; null or any other string yields $UNKNOWN.
   */
  public static RestrictionType safeValueOf(String rawValue) {
    for (RestrictionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
