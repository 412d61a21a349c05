/*
 * Maps raw profile type strings to constants, with $UNKNOWN as the fallback.
 */
package app.type;

public enum ProfileType {
  FAMILY("FAMILY"),
  KIDS("KIDS"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProfileType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive exact match; null or an unlisted value like "kids" returns $UNKNOWN.
   */
  public static ProfileType safeValueOf(String rawValue) {
    for (ProfileType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
