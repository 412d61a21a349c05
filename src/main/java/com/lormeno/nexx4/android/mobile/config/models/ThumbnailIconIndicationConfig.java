/*
 * Holds thumbnail icon indication names, read from the singular key event into the events list.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThumbnailIconIndicationConfig {
    @SerializedName("event")
    List<String> events;

    public List<String> getEvents() {
        return events;
    }
}
