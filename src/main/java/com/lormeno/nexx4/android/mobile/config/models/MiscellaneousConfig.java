/*
 * Holds the miscellaneous settings entries as a string list from key entries, or null when the key
 * is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiscellaneousConfig {

    @SerializedName("entries")
    List<String> entries;

    public List<String> getEntries() {
        return entries;
    }
}
