package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The continuous play config data.
 */
public class ContinuousPlayConfig {

    /**
     * These two are boxed and stay null when absent, unlike popupTimeoutInSeconds, which reads 0.
     * Unboxing an absent value throws NullPointerException.
     */
    @SerializedName("ageRatingTimeoutInSeconds")
    private Integer ageRatingTimeoutInSeconds;

    @SerializedName("limitInSeconds")
    private Integer limitInSeconds;

    @SerializedName("popupTimeoutInSeconds")
    private int popupTimeoutInSeconds;

    /**
     * Getter for the age rating timeout in seconds.
     */
    public Integer getAgeRatingTimeoutInSeconds() {
        return ageRatingTimeoutInSeconds;
    }

    /**
     * Getter for the limit in seconds.
     */
    public Integer getLimitInSeconds() {
        return limitInSeconds;
    }

    /**
     * Getter for the popup timeout in seconds.
     */
    public int getPopupTimeoutInSeconds() {
        return popupTimeoutInSeconds;
    }
}
