/*
 * Maps raw limit strings to constants, with $UNKNOWN as the fallback.
 */
package app.type;

public enum LimitType {
  DURATION("DURATION"),
  STORAGE("STORAGE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LimitType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear, case-sensitive scan; null or any unmatched string such as "duration" returns $UNKNOWN.
   */
  public static LimitType safeValueOf(String rawValue) {
    for (LimitType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
