/*
 * Settings screen configuration that Gson assembles from nested models for accounts, languages,
 * miscellaneous, profiles and streaming, plus a help model and a screen name list. Each getter
 * returns the stored object directly, or null when its key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsConfig {

    @SerializedName("accounts")
    AccountsConfig accounts;

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("languages")
    LanguagesConfig languages;

    @SerializedName("miscellaneous")
    MiscellaneousConfig miscellaneous;

    /**
     * JSON key profiles fills profilesConfig, which is exposed as getProfiles; likewise accounts
     * is exposed as getAccount.
     */
    @SerializedName("profiles")
    ProfilesConfig profilesConfig;

    @SerializedName("screens")
    List<String> screens;

    @SerializedName("streaming")
    StreamingConfig streaming;

    public AccountsConfig getAccount() {
        return accounts;
    }

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    public LanguagesConfig getLanguages() {
        return languages;
    }

    public MiscellaneousConfig getMiscellaneous() {
        return miscellaneous;
    }

    public ProfilesConfig getProfiles() {
        return profilesConfig;
    }

    public List<String> getScreens() {
        return screens;
    }

    public StreamingConfig getStreaming() {
        return streaming;
    }
}
