package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The base hour minute data.
 */
public class HourMinute {
    /**
     * There is no range check, so a value such as hour 25 is kept as given. Missing keys read 0,
     * giving 00:00.
     */
    @SerializedName("hour")
    int hour;
    @SerializedName("minute")
    int minute;

    /**
     * Getter for the hours.
     */
    public int getHour() {
        return hour;
    }

    /**
     * Getter for the minutes.
     */
    public int getMinute() {
        return minute;
    }
}
