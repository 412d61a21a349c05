/*
 * Holds the series recordings flag from key seriesRecordings, which is false when the key is
 * absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class NpvrConfig {

    @SerializedName("seriesRecordings")
    private boolean seriesRecordings;

    public boolean isSeriesRecordings() {
        return seriesRecordings;
    }
}
