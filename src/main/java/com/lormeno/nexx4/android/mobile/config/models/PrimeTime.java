/*
 * Pairs a prime time name with its HourMinute time; both come from Gson and are null when absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class PrimeTime {

    @SerializedName("name")
    String name;

    @SerializedName("time")
    HourMinute time;

    public String getName() {
        return name;
    }

    public HourMinute getTime() {
        return time;
    }
}
