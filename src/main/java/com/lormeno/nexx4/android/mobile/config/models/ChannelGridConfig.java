package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * Channel grid specific config data.
 */
public class ChannelGridConfig {

    /**
     * Either section may be absent and then stays null. The same two-section shape is used by
     * ChannelGuideConfig and GridTvGuideConfig.
     */
    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    /**
     * Getter for the context sensitive help config.
     */
    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    /**
     * Getter for the icon indication config.
     */
    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }

}
