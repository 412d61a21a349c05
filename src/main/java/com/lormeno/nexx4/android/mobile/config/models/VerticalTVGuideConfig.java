/*
 * Vertical TV guide settings from Gson: help and icon indication models, a start time and a list
 * of timeslot numbers.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerticalTVGuideConfig {

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    @SerializedName("startTime")
    HourMinute startTime;

    /**
     * Integers are kept in JSON order, and getTimeslots returns this list itself, or null when the
     * key is absent.
     */
    @SerializedName("timeslots")
    List<Integer> timeslots;

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }

    public HourMinute getStartTime() {
        return startTime;
    }

    public List<Integer> getTimeslots() {
        return timeslots;
    }
}
