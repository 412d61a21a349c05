/*
 * Named log destinations, each carrying a string id; getEndPoint maps an id back to its constant.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum Endpoint {
    SDS_MIDDLEWARE("sdsMiddleware"),
    CONVIVA("conviva"),
    TEST("test");

    private String id;

    private Endpoint(String id) { this.id = id;}

    /**
     * Linear scan; an unknown or null id returns null, since no getId() equals it.
     */
    public static Endpoint getEndPoint(String endpointId) {
        for (Endpoint endpoint : values()) {
            if (endpoint.getId().equals(endpointId)) {
                return endpoint;
            }
        }
        return null;
    }

    public String getId() {
        return this.id;
    }
}
