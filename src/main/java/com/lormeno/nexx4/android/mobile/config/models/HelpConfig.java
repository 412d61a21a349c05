package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holder class for help config related data.
 * Currently only containing an external url.
 */
public class HelpConfig {
    /**
     * The lowercase field name does not affect parsing, because Gson reads the annotated key
     * "externalUrl".
     */
    @SerializedName("externalUrl")
    String externalurl;

    public String getExternalUrl() {
        return externalurl;
    }

}
