package com.lormeno.nexx4.android.mobile.data.analytics;

/**
 * getTypeName gives the capitalised label, such as "Program", not the constant name.
 */
public enum ItemKind {
    PROGRAM("Program"),
    ASSET("Asset"),
    PRODUCT("Product"),
    RECORDING("Recording");

    private String typeName;

    ItemKind(String typeName) {
        this.typeName = typeName;
    }

    /**
     * A null kind throws NullPointerException at the switch. Any app.type.ItemKind value not
     * listed returns null, so callers must handle null.
     */
    public static ItemKind getFromFavouritableItemKind(app.type.ItemKind kind) {
        switch (kind) {
            case VOD_PRODUCT:
                return PRODUCT;
            case EVENT:
                return PROGRAM;
            case VOD_ASSET:
                return ASSET;
            case NETWORK_RECORDING:
                return RECORDING;
        }
        return null;
    }

    public String getTypeName() {
        return typeName;
    }
}
