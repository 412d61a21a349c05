/*
 * Enum of the prime time selector's slots. Each constant holds a label resource, picked once for
 * the device's clock format, and a date that callers set and read back.
 */
package com.lormeno.nexx4.android.mobile.data;

import android.text.format.DateFormat;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import gr.wind.windvision.R;

import java.util.Date;

/**
 * Slots of the prime time selector; the label depends on the device's 24-hour setting.
 */
public enum PrimeTimeSlot {

    now(R.string.primeTimeSelector_now, R.string.primeTimeSelector_now_ampm),
    earlyMorning(R.string.primeTimeSelector_earlyMorning, R.string.primeTimeSelector_earlyMorning_ampm),
    morning(R.string.primeTimeSelector_morning, R.string.primeTimeSelector_morning_ampm),
    noon(R.string.primeTimeSelector_noon, R.string.primeTimeSelector_noon_ampm),
    afternoon(R.string.primeTimeSelector_afternoon, R.string.primeTimeSelector_afternoon_ampm),
    earlyEvening(R.string.primeTimeSelector_earlyEvening, R.string.primeTimeSelector_earlyEvening_ampm),
    evening(R.string.primeTimeSelector_evening, R.string.primeTimeSelector_evening_ampm),
    primeTime(R.string.primeTimeSelector_primeTime, R.string.primeTimeSelector_primeTime_ampm),
    night(R.string.primeTimeSelector_night, R.string.primeTimeSelector_night_ampm);

    /**
     * Null until setDate is called. Each constant is a single shared instance, so a date set by
     * one caller is seen by every other caller.
     */
    private Date date;
    private int labelResId;

    /**
     * Runs once per constant when the enum is first initialized, so the 24-hour setting is read at
     * that moment and later changes to it do not reach the labels. The application instance must
     * already exist by then.
     */
    PrimeTimeSlot(int labelResId24h, int labelResIdAmPm) {
        if (DateFormat.is24HourFormat(Nexx4App.getInstance().getApplicationContext())) {
            labelResId = labelResId24h;
        } else {
            labelResId = labelResIdAmPm;
        }
    }

    public Date getDate() {
        return date;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

}
