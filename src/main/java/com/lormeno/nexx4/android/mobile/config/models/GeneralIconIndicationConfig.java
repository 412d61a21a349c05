package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The general icon indication config data.
 */
public class GeneralIconIndicationConfig {
    /**
     * The JSON keys are singular, "event" and "channel", while the fields and getters are plural.
     * Each list is null when its key is missing.
     */
    @SerializedName("event")
    List<String> events;

    @SerializedName("channel")
    List<String> channels;

    /**
     * Getter for the general event indication icons.
     */
    public List<String> getEvents() {
        return events;
    }

    /**
     * Getter for the general channel indication icons.
     */
    public List<String> getChannels() {
        return channels;
    }
}
