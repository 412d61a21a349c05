/*
 * Search settings from Gson: a minimum character count and an input timeout in milliseconds held
 * as a long; both are 0 when absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class SearchConfig {

    @SerializedName("minimumSearchCharacters")
    int minimumSearchCharacters;

    @SerializedName("searchInputTimeoutMillis")
    long searchInputTimeoutMillis;

    public int getMinimumSearchCharacters() {
        return minimumSearchCharacters;
    }

    public long getSearchInputTimeoutMillis() {
        return searchInputTimeoutMillis;
    }
}
