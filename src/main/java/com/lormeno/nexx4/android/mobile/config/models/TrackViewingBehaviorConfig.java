/*
 * Holds the hideDisagreeButton flag for track viewing behaviour, which is false when absent; it
 * reads the same key name as the terms config.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class TrackViewingBehaviorConfig {

    @SerializedName("hideDisagreeButton")
    boolean hideDisagreeButton;

    public boolean hideDisagreeButton() {
        return hideDisagreeButton;
    }
}
