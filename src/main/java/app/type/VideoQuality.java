/*
 * Names the SD, HD and UHD quality levels; safeValueOf matches a raw string exactly, case
 * included, and returns $UNKNOWN when no constant's raw value equals it or it is null.
 */
package app.type;

public enum VideoQuality {
    SD("SD"),
    HD("HD"),
    UHD("UHD"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    VideoQuality(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static VideoQuality safeValueOf(String rawValue) {
        VideoQuality[] allValues = values();
        for (VideoQuality enumValue : allValues) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
