/*
 * Reminder settings read by Gson: dialog action names, a polling interval and a snooze time. The
 * list is null and the ints are 0 when their keys are missing.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemindersConfig {
    @SerializedName("dialogActions")
    private List<String> dialogActions;

    @SerializedName("pollingInterval")
    private int pollingInterval;

    @SerializedName("snoozeTime")
    private int snoozeTime;

    public List<String> getDialogActions() {
        return dialogActions;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public int getSnoozeTime() {
        return snoozeTime;
    }
}
