/*
 * Holds the rating scopes with their wire strings; safeValueOf returns ALL only for the exact
 * string "ALL" and $UNKNOWN for anything else.
 */
package app.type;

public enum RatingScope {
    ALL("ALL"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    private RatingScope(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * A null input matches nothing, because the test is rawValue.equals(value), so it falls
     * through to $UNKNOWN.
     */
    public static RatingScope safeValueOf(String value) {
        for (RatingScope ratingScope : values()) {
            if (ratingScope.rawValue.equals(value)) {
                return ratingScope;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
