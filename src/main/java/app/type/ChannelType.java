/*
 * Maps the wire strings TV and RADIO to constants; safeValueOf scans values() with equals and
 * returns $UNKNOWN for any other string, null included, instead of throwing.
 */
package app.type;

public enum ChannelType {
    TV("TV"),
    RADIO("RADIO"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ChannelType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static ChannelType safeValueOf(String rawValue) {
        ChannelType[] allValues = values();
        for (ChannelType enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
