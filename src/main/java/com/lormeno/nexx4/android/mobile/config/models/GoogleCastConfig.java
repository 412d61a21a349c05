package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * All the items that are related to the Google Cast. This includes the timespan that we want to show as
 * liveEvents (epg View).
 */
public class GoogleCastConfig {

    /**
     * Both durations read 0 when missing. No unit is encoded in the names, unlike the InSeconds
     * fields elsewhere.
     */
    @SerializedName("liveEventsEpgDurationPast")
    int liveEventsEpgDurationPast;

    @SerializedName("liveEventsEpgDurationFuture")
    int liveEventsEpgDurationFuture;

    public int getLiveEventsEpgDurationPast() {
        return liveEventsEpgDurationPast;
    }

    public int getLiveEventsEpgDurationFuture() {
        return liveEventsEpgDurationFuture;
    }

}
