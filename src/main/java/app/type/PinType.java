/*
 * Maps raw PIN type strings to constants, with $UNKNOWN catching any value not listed here.
 */
package app.type;

public enum PinType {
  NONE("NONE"),
  PINCODE("PINCODE"),
  MASTERPIN("MASTERPIN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PinType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact match only, so null or "pincode" in lower case yields $UNKNOWN.
   */
  public static PinType safeValueOf(String rawValue) {
    for (PinType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
