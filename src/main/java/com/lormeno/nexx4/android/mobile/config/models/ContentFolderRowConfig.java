/*
 * Holds the icon indication settings for content folder rows, read by Gson from the
 * iconIndications key; null when that key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class ContentFolderRowConfig {
    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }
}
