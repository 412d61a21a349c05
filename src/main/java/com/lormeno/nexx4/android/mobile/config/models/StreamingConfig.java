/*
 * Streaming settings from Gson: an entry list, a quality model and three default-flag models
 * covering the mobile data notice, Wi-Fi-only streaming and highest quality on Wi-Fi.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamingConfig {

    @SerializedName("entries")
    List<String> entries;

    /**
     * Several JSON keys here differ from their fields: notifyMobileUsed, onlyStreamWhen and
     * useHighestWifi. Renaming a field does not change the key it reads.
     */
    @SerializedName("notifyMobileUsed")
    StreamingNotifyMobileDataUsedConfig notifyMobileDataUsed;

    @SerializedName("streamingQuality")
    StreamingQualityConfig streamingQuality;

    @SerializedName("onlyStreamWhen")
    StreamingOnlyStreamWhenOnWifiConfig onlyStreamWhenOnWifi;

    @SerializedName("useHighestWifi")
    StreamingUseHighestQualityOnWifiConfig useHighestQualityOnWifi;

    public List<String> getEntries() {
        return entries;
    }

    public StreamingNotifyMobileDataUsedConfig getNotifyMobileDataUsed() {
        return notifyMobileDataUsed;
    }

    public StreamingQualityConfig getQuality() {
        return streamingQuality;
    }

    public StreamingOnlyStreamWhenOnWifiConfig getStreamOnlyOnWifi() {
        return onlyStreamWhenOnWifi;
    }

    public StreamingUseHighestQualityOnWifiConfig getUseHighestQualityOnWifi() {
        return useHighestQualityOnWifi;
    }
}
