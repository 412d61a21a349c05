/*
 * Distinguishes MASTER scope from PROFILE scope by raw string; safeValueOf returns the constant
 * whose raw value equals the input, or $UNKNOWN when nothing matches or the input is null.
 */
package app.type;

public enum ProfileScope {
    MASTER("MASTER"),
    PROFILE("PROFILE"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ProfileScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static ProfileScope safeValueOf(String rawValue) {
        ProfileScope[] allValues = values();
        for (ProfileScope enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
