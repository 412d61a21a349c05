/*
 * Holds the default Wi-Fi-only streaming flag from key default, which is false if the key is
 * missing.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class StreamingOnlyStreamWhenOnWifiConfig {

    @SerializedName("default")
    boolean defaultValue;

    public boolean getDefault() {
        return defaultValue;
    }
}
