package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The languages config data.
 */
public class LanguagesConfig {
    /**
     * These are three independent lists, and any missing key leaves its list null. Getters return
     * the same list instance, so a caller's changes are seen by every later reader.
     */
    @SerializedName("entries")
    List<String> entries;

    @SerializedName("subtitleChoices")
    List<String> subtitleChoices;

    @SerializedName("audioChoices")
    List<String> audioChoices;

    /**
     * Getter for the list of audio choices.
     */
    public List<String> getAudioChoices() {
        return audioChoices;
    }

    /**
     * Getter for the list of entries.
     */
    public List<String> getEntries() {
        return entries;
    }

    /**
     * Getter for the list of subtitle choices.
     */
    public List<String> getSubtitleChoices() {
        return subtitleChoices;
    }

}
