/*
 * Enumerates the delivery protocols MULTICAST, HLS, DASH, DVB, RTSP and HTTP by raw string;
 * safeValueOf returns the matching constant, or $UNKNOWN for null or any string not listed, rather
 * than throwing as valueOf does.
 */
package app.type;

public enum StreamingProtocol {
    MULTICAST("MULTICAST"),
    HLS("HLS"),
    DASH("DASH"),
    DVB("DVB"),
    RTSP("RTSP"),
    HTTP("HTTP"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    StreamingProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static StreamingProtocol safeValueOf(String rawValue) {
        StreamingProtocol[] allValues = values();
        for (StreamingProtocol enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
