/*
 * Streaming quality settings: three StreamingQualityValue tiers (best, better and good) plus a
 * default tier name stored as a string.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;

public class StreamingQualityConfig {

    @SerializedName("best")
    StreamingQualityValue best;

    @SerializedName("better")
    StreamingQualityValue better;

    @SerializedName("default")
    String defaultValue;

    @SerializedName("good")
    StreamingQualityValue good;

    public StreamingQualityValue getBest() {
        return best;
    }

    public StreamingQualityValue getBetter() {
        return better;
    }

    /**
     * Converts the stored name through StreamingQuality.getStreamingQuality on every call, and
     * returns null without a lookup when the default key is absent.
     */
    public StreamingQuality getDefault() {
        if (defaultValue != null) {
            return StreamingQuality.getStreamingQuality(defaultValue);
        }
        return null;
    }

    public StreamingQualityValue getGood() {
        return good;
    }
}
