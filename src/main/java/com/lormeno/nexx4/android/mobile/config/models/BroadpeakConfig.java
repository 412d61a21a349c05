package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The broadpeak config data.
 */
public class BroadpeakConfig {

    /**
     * Reads 0 when the key is missing, so a zero timeout cannot be told apart from an absent one.
     */
    @SerializedName("timeoutInSeconds")
    private int timeoutInSeconds;

    /**
     * Getter for the timeout in seconds.
     */
    public int getTimeoutInSeconds() {
        return timeoutInSeconds;
    }
}
