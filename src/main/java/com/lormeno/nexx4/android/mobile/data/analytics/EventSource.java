/*
 * Origins an issue or event is attributed to, each with a display name from getTypeName.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum EventSource {
    UI("UI"),
    SERVER_MIDDLEWARE("Server Middleware"),
    BACK_OFFICE("Back-Office"),
    CAS_DRM("CAS-DRM"),
    DEVICE("Device"),
    VIDEO("Video"),
    RECOMMENDATION("Recommendation"),
    /**
     * The display name is singular: Other.
     */
    OTHERS("Other");

    private String typeName;

    EventSource(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
