/*
 * Holds the account page external URL from key externalUrl, or null when the key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class MyAccountConfig {

    @SerializedName("externalUrl")
    String externalurl;

    public String getExternalUrl() {
        return externalurl;

    }
}
