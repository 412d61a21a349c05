/*
 * Now screen settings deserialized by Gson: nested help and icon indication models plus a grid TV
 * button flag.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class NowScreenConfig {

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    /**
     * A missing key leaves this false, so isNavigationBarGridTVButtonEnabled reports false unless
     * the JSON sets it.
     */
    @SerializedName("navigationBarGridTVButtonEnabled")
    boolean navigationBarGridTVButtonEnabled;

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }

    public boolean isNavigationBarGridTVButtonEnabled() {
        return navigationBarGridTVButtonEnabled;
    }
}
