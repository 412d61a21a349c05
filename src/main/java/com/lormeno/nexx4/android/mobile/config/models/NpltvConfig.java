/*
 * Holds npltv settings from Gson: a buffer delay and a flag for showing past events.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class NpltvConfig {

    /**
     * This is a boxed Integer, so an absent key stays null rather than 0, and unboxing that null
     * throws NullPointerException.
     */
    @SerializedName("npltvBufferDelay")
    private Integer npltvBufferDelay;

    @SerializedName("showPastEventAsCUTV")
    private boolean showPastEventAsCUTV;

    public Integer getNpltvBufferDelay() {
        return npltvBufferDelay;
    }

    public boolean getShowPastEventAsCUTV() {
        return showPastEventAsCUTV;
    }
}
