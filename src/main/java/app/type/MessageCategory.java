/*
 * Lists the INBOX, NOTIFICATION and PROMOTION categories by raw string; safeValueOf compares the
 * input against each constant's raw value and returns $UNKNOWN when none match, so a null or new
 * value never throws.
 */
package app.type;

public enum MessageCategory {
    INBOX("INBOX"),
    NOTIFICATION("NOTIFICATION"),
    PROMOTION("PROMOTION"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    MessageCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static MessageCategory safeValueOf(String rawValue) {
        MessageCategory[] allValues = values();
        for (MessageCategory enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
