package com.lormeno.nexx4.android.mobile.appconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The "metrics" block of a logging target in the app configuration: how often the collected
 * metrics are sent. Reads 0 when the key is absent.
 */
public class TimerConfig {

    @SerializedName("intervalSeconds")
    int intervalSeconds;

    /**
     * Seconds between two metrics reports.
     */
    public int getIntervalSeconds() {
        return intervalSeconds;
    }
}
