package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Channel guide specific config data.
 */
public class ChannelGuideConfig {

    /**
     * Null when "startTime" is missing, and no range check is applied to its hour or minute here.
     */
    @SerializedName("startTime")
    HourMinute startTime;

    /**
     * Elements are boxed, so a JSON null inside the array comes through as a null element. The
     * list itself is null when the key is missing.
     */
    @SerializedName("timeslots")
    List<Integer> timeslots;

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    /**
     * Getter for the context sensitive help config.
     */
    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    /**
     * Getter for the icon indication config.
     */
    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }

    /**
     * Getter for the start time data.
     */
    public HourMinute getStartTime() {
        return startTime;
    }

    /**
     * Getter for the time slots.
     */
    public List<Integer> getTimeslots() {
        return timeslots;
    }
}
