package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Configuration settings for the player
 */
public class QuickStartPlayerConfig {

    /**
     * Gson fills this from the "navigationButtons" key, and it stays null when the key is absent.
     */
    @SerializedName("navigationButtons")
    List<String> navigationButtons;

    /**
     * The navigation buttons that are shown in the player
     * @return the names of the navigation buttons
     */
    public List<String> getNavigationButtons() {
        return navigationButtons;
    }
}
