/*
 * Wraps the JSON items array of help entries; getItems returns null when that key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Simple wrapper class.
 */
public class HelpItems {

    @SerializedName("items")
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
