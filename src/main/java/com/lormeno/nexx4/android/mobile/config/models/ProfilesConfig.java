/*
 * Profile settings from Gson: a string entry list, a nested other-profiles model and a family
 * model.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfilesConfig {

    @SerializedName("entries")
    List<String> entries;

    /**
     * Read under the plural key otherProfiles but exposed through getOtherProfile.
     */
    @SerializedName("otherProfiles")
    OtherProfileConfig otherProfiles;

    @SerializedName("family")
    FamilyConfig family;

    public List<String> getEntries() {
        return entries;
    }

    public FamilyConfig getFamily() {
        return family;
    }

    public OtherProfileConfig getOtherProfile() {
        return otherProfiles;
    }
}
