/*
 * Models the NEW and READ states with matching raw strings; safeValueOf scans all constants and
 * maps null or unrecognised strings to $UNKNOWN instead of throwing as valueOf does.
 */
package app.type;

public enum ReadStatus {
    NEW("NEW"),
    READ("READ"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ReadStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static ReadStatus safeValueOf(String rawValue) {
        ReadStatus[] allValues = values();
        for (ReadStatus enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
