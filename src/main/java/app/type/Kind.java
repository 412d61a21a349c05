package app.type;

/**
 * The kind of a content folder (GraphQL enum), read from the folders of the home header and of the
 * content folder lists; the screens single out the recordings, reminders and search folders.
 */
public enum Kind {
  RECORDINGS("RECORDINGS"),
  REMINDERS("REMINDERS"),
  SEARCH("SEARCH"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Kind(String rawValue) {
    this.rawValue = rawValue;
  }

  /** The value as the server spells it. */
  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear scan with an exact match. Unknown or null input returns $UNKNOWN instead of throwing.
   */
  public static Kind safeValueOf(String rawValue) {
    for (Kind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
