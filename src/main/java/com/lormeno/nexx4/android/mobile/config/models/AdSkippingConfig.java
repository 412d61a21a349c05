package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The ad skipping config data.
 */
public class AdSkippingConfig {

    /**
     * Missing keys fall back to Java defaults: hideSkipForward reads false and the popup timeout
     * reads 0 seconds.
     */
    @SerializedName("hideSkipForward")
    private boolean hideSkipForward;

    @SerializedName("popupTimeoutInSeconds")
    private int popupTimeoutInSeconds;

    /**
     * Getter for is hide skip forward.
     */
    public boolean getHideSkipForward() {
        return hideSkipForward;
    }

    /**
     * Getter for the popup timeout in seconds.
     */
    public int getPopupTimeoutInSeconds() {
        return popupTimeoutInSeconds;
    }
}
