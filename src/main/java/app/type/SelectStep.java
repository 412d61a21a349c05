/*
 * Maps the three step names to constants, with $UNKNOWN for anything else.
 */
package app.type;

public enum SelectStep {
  SELECT_START("SELECT_START"),
  SELECT_END("SELECT_END"),
  SELECT_NOW("SELECT_NOW"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SelectStep(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear, case-sensitive scan: "SELECT_NOW" gives SELECT_NOW, while "select_now" or null gives
   * $UNKNOWN.
   */
  public static SelectStep safeValueOf(String rawValue) {
    for (SelectStep e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
