package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The accounts config data.
 */
public class AccountsConfig {
    /**
     * Left null, not an empty list, when the JSON has no "entries" key.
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
