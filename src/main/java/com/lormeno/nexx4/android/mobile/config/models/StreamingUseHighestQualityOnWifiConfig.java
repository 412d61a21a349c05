/*
 * Holds the default highest-quality-on-Wi-Fi flag from key default, which is false when the key is
 * absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class StreamingUseHighestQualityOnWifiConfig {

    @SerializedName("default")
    boolean defaultValue;

    public boolean getDefault() {
        return defaultValue;
    }
}
