/*
 * Lists the paid-content filter values with their wire strings; safeValueOf turns an unmatched or
 * null string into $UNKNOWN.
 */
package app.type;

public enum PaidContentFilter {
    ALL("ALL"),
    PAID("PAID"),
    INCLUDED("INCLUDED"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    private PaidContentFilter(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * A case-sensitive scan over values(): "PAID" gives PAID, "paid" gives $UNKNOWN, and
     * "$UNKNOWN" maps to $UNKNOWN itself.
     */
    public static PaidContentFilter safeValueOf(String value) {
        for (PaidContentFilter paidContentFilter : values()) {
            if (paidContentFilter.rawValue.equals(value)) {
                return paidContentFilter;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
