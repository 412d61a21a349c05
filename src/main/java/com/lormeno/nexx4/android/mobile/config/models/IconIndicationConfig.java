package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * This class will contain all the icon indications config, this class makes sure it can all be centralised in the many
 * screens in the overall config.
 */
public class IconIndicationConfig {
    /**
     * The keys "general" and "thumbnail" map to longer field names. Either stays null when its key
     * is absent, so null-check before reading the lists inside.
     */
    @SerializedName("general")
    private GeneralIconIndicationConfig generalIconIndicationConfig;

    @SerializedName("thumbnail")
    private ThumbnailIconIndicationConfig thumbnailIconIndicationConfig;

    public GeneralIconIndicationConfig getGeneralIconIndicationConfig() {
        return generalIconIndicationConfig;
    }

    public ThumbnailIconIndicationConfig getThumbnailIconIndicationConfig() {
        return thumbnailIconIndicationConfig;
    }
}
