/*
 * Holds the default rank for startup allowed-to-see settings, which is 0 when defaultRank is
 * absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class StartupAllowedToSeeConfig {

    @SerializedName("defaultRank")
    int defaultRank;

    public int getDefaultRank() {
        return defaultRank;
    }
}
