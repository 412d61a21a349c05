/*
 * Messaging settings read by Gson, with JSON keys that match the field names. The two int keys
 * default to 0 when absent, and the per-severity delay list stays null.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagingConfig {

    @SerializedName("groupMessageThreshold")
    int groupMessageThreshold;

    @SerializedName("pollingUnreadMessagesInterval")
    int pollingUnreadMessagesInterval;

    /**
     * Integers are kept in JSON order, and the getter hands out this same list rather than a copy.
     */
    @SerializedName("spreadingDelayPerSeverityLevel")
    List<Integer> spreadingDelayPerSeverityLevel;

    public int getGroupMessageThreshold() {
        return groupMessageThreshold;
    }

    public int getPollingUnreadMessagesInterval() {
        return pollingUnreadMessagesInterval;
    }

    public List<Integer> getSpreadingDelayPerSeverityLevel() {
        return spreadingDelayPerSeverityLevel;
    }
}
