/*
 * Maps raw recording status strings to constants and back, each raw value equal to its constant's
 * name, falling back to $UNKNOWN for unmatched strings.
 */
package app.type;

public enum RecordingStatus {
  PLANNED("PLANNED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  INCOMPLETE("INCOMPLETE"),
  CONFLICT("CONFLICT"),
  FAILED("FAILED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RecordingStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue ;
  }

  public static RecordingStatus safeValueOf(String rawValue) {
    // Case-sensitive scan: "FAILED" gives FAILED, while "Failed" or null gives $UNKNOWN.
    for (RecordingStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
