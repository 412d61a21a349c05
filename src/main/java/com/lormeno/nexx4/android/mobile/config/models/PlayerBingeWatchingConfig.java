/*
 * Binge watching player settings read by Gson: an auto play timeout, which is 0 when absent, and a
 * nested help model, which is null when absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class PlayerBingeWatchingConfig {

    @SerializedName("autoPlayTimeout")
    private int autoPlayTimeout;

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    public int getAutoPlayTimeout() {
        return autoPlayTimeout;
    }

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }
}
