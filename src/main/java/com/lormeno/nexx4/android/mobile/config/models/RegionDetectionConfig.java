/*
 * Host, port and connection timeout used for region detection, filled by Gson. An absent host is
 * null, and absent numbers are 0.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class RegionDetectionConfig {

    @SerializedName("detectionHost")
    String detectionHost;

    @SerializedName("detectionPort")
    int detectionPort;

    @SerializedName("connectionTimeout")
    int connectionTimeout;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public String getDetectionHost() {
        return detectionHost;
    }

    public int getDetectionPort() {
        return detectionPort;
    }
}
