package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class EpgConfig {
    @SerializedName("daysInPast")
    int daysInPast;
    @SerializedName("daysInFuture")
    int daysInFuture;
    /**
     * Holds both a single primeTime and a primeTimes array, and either may be null independently.
     * The getter returns the array itself, so callers share it.
     */
    @SerializedName("primeTime")
    HourMinute primeTime;
    @SerializedName("primeTimes")
    PrimeTime[] primeTimes;

    /**
     * Getter for the days in past.
     */
    public int getDaysInPast() {
        return daysInPast;
    }

    /**
     * Getter for the days in future.
     */
    public int getDaysInFuture() {
        return daysInFuture;
    }

    /**
     * Getter for the prime time info.
     */
    public HourMinute getPrimeTime() {
        return primeTime;
    }

    /**
     * Getter for an array of prime times.
     */
    public PrimeTime[] getPrimeTimes() {
        return primeTimes;
    }
}
