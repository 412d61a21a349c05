package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * This class will contain all the general context sensitive configs.
 * Specific things that are needed for a certain screen should get a separate class and a section in AppConfig.java
 */
public class GeneralContextSensitiveConfig {

    /**
     * Null when the screen has no "contextSensitiveHelp" section, which is the only key read here.
     */
    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

}
