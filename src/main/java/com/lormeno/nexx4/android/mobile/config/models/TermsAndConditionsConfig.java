/*
 * Holds whether the terms and conditions disagree button is hidden; the value is false when the
 * key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsConfig {

    @SerializedName("hideDisagreeButton")
    boolean hideDisagreeButton;

    public boolean hideDisagreeButton() {
        return hideDisagreeButton;
    }
}
