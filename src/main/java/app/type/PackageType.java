/*
 * Enumerates five package kinds keyed by identical raw strings; safeValueOf walks values() in
 * declaration order, returns the first equal raw value, and otherwise yields $UNKNOWN, which also
 * covers null input.
 */
package app.type;

public enum PackageType {
    FULL("FULL"),
    DVB("DVB"),
    OPERATOR("OPERATOR"),
    SUBSCRIBER("SUBSCRIBER"),
    DYNAMIC("DYNAMIC"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PackageType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static PackageType safeValueOf(String rawValue) {
        PackageType[] allValues = values();
        for (PackageType enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
