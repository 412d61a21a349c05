/*
 * Turns raw strings into content type constants and back, each raw value matching its constant's
 * name, and returns $UNKNOWN for any string no constant carries.
 */
package app.type;

public enum ContentType {
  EVENTS("EVENTS"),
  RECORDINGS("RECORDINGS"),
  ON_DEMAND("ON_DEMAND"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue ;
  }

  public static ContentType safeValueOf(String rawValue) {
    // The match uses exact, case-sensitive equals, so "events" or null falls through to $UNKNOWN.
    for (ContentType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
