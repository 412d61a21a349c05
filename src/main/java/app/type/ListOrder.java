/*
 * Names the two list orders NORMAL and INVERTED; safeValueOf looks up a raw string with a linear
 * scan and falls back to $UNKNOWN for null or unmatched input.
 */
package app.type;

public enum ListOrder {
    NORMAL("NORMAL"),
    INVERTED("INVERTED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ListOrder(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static ListOrder safeValueOf(String rawValue) {
        ListOrder[] allValues = values();
        for (ListOrder enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
