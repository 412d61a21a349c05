package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The family config data.
 */
public class FamilyConfig {
    /**
     * Null, not an empty list, when the "entries" key is missing.
     */
    @SerializedName("entries")
    List<String> entries;

    /**
     * Getter for the list of entries.
     */
    public List<String> getEntries() {
        return entries;
    }
}
