/*
 * Holds the other-profile entries list from key entries, or null when the JSON omits it.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherProfileConfig {

    @SerializedName("entries")
    List<String> entries;

    public List<String> getEntries() {
        return entries;
    }
}
