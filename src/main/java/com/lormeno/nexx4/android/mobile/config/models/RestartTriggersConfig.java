/*
 * Holds two restart thresholds, afterInBackgroundSeconds and afterLastRestartSeconds, read by Gson
 * as ints; a missing key leaves its value 0.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class RestartTriggersConfig {

    @SerializedName("afterInBackgroundSeconds")
    int afterInBackgroundSeconds;

    @SerializedName("afterLastRestartSeconds")
    int afterLastRestartSeconds;

    public int getAfterInBackgroundSeconds() {
        return afterInBackgroundSeconds;
    }

    public int getAfterLastRestartSeconds() {
        return afterLastRestartSeconds;
    }
}
