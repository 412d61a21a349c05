/*
 * Names the DEFAULT, REPLAY_PERMISSIONS and ALPHABETICAL sort modes; safeValueOf does a linear
 * lookup by raw string and falls back to $UNKNOWN for null or unlisted input, so callers always
 * get a constant.
 */
package app.type;

public enum SortMode {
    DEFAULT("DEFAULT"),
    REPLAY_PERMISSIONS("REPLAY_PERMISSIONS"),
    ALPHABETICAL("ALPHABETICAL"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SortMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static SortMode safeValueOf(String rawValue) {
        SortMode[] allValues = values();
        for (SortMode enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
