/*
 * Holds the default mobile data notice flag from key default, which is false when that key is
 * absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class StreamingNotifyMobileDataUsedConfig {

    @SerializedName("default")
    boolean defaultValue;

    public boolean getDefault() {
        return defaultValue;
    }
}
