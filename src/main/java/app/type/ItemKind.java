/*
 * Maps item kinds to and from their wire strings; safeValueOf returns $UNKNOWN for any string that
 * matches no rawValue, null included.
 */
package app.type;

public enum ItemKind {
    EVENT("EVENT"),
    NETWORK_RECORDING("NETWORK_RECORDING"),
    VOD_ASSET("VOD_ASSET"),
    VOD_PRODUCT("VOD_PRODUCT"),
    $UNKNOWN("$UNKNOWN");
    
    private final String rawValue;

    private ItemKind(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * A case-sensitive linear scan: "VOD_ASSET" gives VOD_ASSET, while "vod_asset" gives $UNKNOWN.
     */
    public static ItemKind safeValueOf(String value) {
        for (ItemKind itemKind : values()) {
            if (itemKind.rawValue.equals(value)) {
                return itemKind;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return this.rawValue;
    }
}
