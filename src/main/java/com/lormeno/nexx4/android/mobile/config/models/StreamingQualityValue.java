/*
 * One quality tier's bitrate, data usage indication and x, y pair, filled by Gson.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

public class StreamingQualityValue {

    @SerializedName("bitrate")
    int bitrate;

    @SerializedName("dataUsageIndication")
    double dataUsageIndication;

    @SerializedName("x")
    int x;

    @SerializedName("y")
    int y;

    public int getBitrate() {
        return bitrate;
    }

    public double getDataUsageIndication() {
        return dataUsageIndication;
    }

    /**
     * Builds a new Point on each call, so changing the result leaves x and y here untouched;
     * absent keys give (0, 0).
     */
    public Point getPoint() {
        return new Point(x, y);
    }
}
