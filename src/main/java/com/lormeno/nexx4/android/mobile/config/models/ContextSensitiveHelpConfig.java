package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The context sensitive help config data.
 */
public class ContextSensitiveHelpConfig {

    @SerializedName("helpItems")
    private HelpItems helpItems;

    /**
     * Primitive, so a missing "repeatCount" reads as 0, the same as an explicit zero.
     */
    @SerializedName("repeatCount")
    private int repeatCount;

    /**
     * Getter for the help items.
     */
    public HelpItems getHelpItems() {
        return helpItems;
    }

    /**
     * Getter for the repeat count.
     */
    public int getRepeatCount() {
        return repeatCount;
    }
}
