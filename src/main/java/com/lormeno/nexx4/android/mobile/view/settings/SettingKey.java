/*
 * Lists the setting entries that settings screens are built from, each with a string ID, a label
 * string resource, an enabled flag, an info flag and a mutable flag. getSetting finds an entry by
 * ID and getSettings turns an ordered ID list into entries. SettingViewFactory maps many of these
 * keys to row views and SettingsFragmentFactory maps some to screens. The mutable flag belongs to
 * the enum constant itself, so one setFlagEnabled call is seen by every reader of that constant
 * for as long as the process lives.
 */
package com.lormeno.nexx4.android.mobile.view.settings;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SettingKey {

    // Main settings
    MAIN_LANGUAGES("languages", R.string.screen_languages, false, false),
    MAIN_PRIVACY("privacy", R.string.screen_privacy, false, false),
    MAIN_TERMS_CONDITIONS("terms", R.string.settings_termsAndConditionsScreenTitle, false, false),
    MAIN_PROFILES("profiles", R.string.profiles_title, false, false),
    MAIN_ABOUT("about", R.string.screen_about, false, false),
    MAIN_LOGOUT("logout", R.string.settings_logout, false, false),
    MAIN_STREAMING("streaming", R.string.settings_streamingScreenTitle, false, false),
    MAIN_ACCOUNTS("accounts", R.string.settings_accountScreenTitle, false, false),
    MAIN_DEVICE_MANAGEMENT("deviceManagement", R.string.initial_deviceManagementTitle, false, false),
    MAIN_MISCELLANEOUS("miscellaneous", R.string.screen_miscellaneous, false, false),
    /**
     * The label resource ID is 0, so this entry has no string resource behind it, and code that
     * uses getLabelResId must cope with 0.
     */
    MAIN_MQTT_DASHBOARD("mqtt_dashboard", 0, false, false),

    // Language settings
    LANGUAGE_INTERFACE_LANGUAGE("interfaceLanguage", R.string.languages_interface_language, true, false),
    LANGUAGE_SETTINGS_SECTION_TITLE("languageSettingsSectionTitle", R.string.languages_language_settings, true, false),
    LANGUAGE_FIRST_AUDIO_LANGUAGE("firstAudio", R.string.languages_first_audio_language, true, false),
    LANGUAGE_SECOND_AUDIO_LANGUAGE("secondAudio", R.string.languages_second_audio_language, true, false),
    LANGUAGE_FIRST_SUBTITLE_LANGUAGE("firstSubtitle", R.string.languages_first_subtitle_language, true, false),
    LANGUAGE_SECOND_SUBTITLE_LANGUAGE("secondSubtitle", R.string.languages_second_subtitle_language, true, false),
    RESET_AUDIO_AND_SUBTITLES("resetAudioAndSubtitles", R.string.languages_reset_audio_subtitle_languages_to_default, true, false),

    // Privacy settings
    PRIVACY_TRACKING_BEHAVIOUR("tracking_behaviour", R.string.privacy_trackViewingBehavior, true, true),
    /**
     * This shares the ID "privacy" with MAIN_PRIVACY, which is declared first, so
     * getSetting("privacy") always returns MAIN_PRIVACY and never this entry.
     */
    PRIVACY_PRIVACY_STATEMENT("privacy", R.string.privacy_privacyStatement, false, false),

    //Streaming settings
    STREAMING_QUALITY("streamingQuality", R.string.settings_streaming_streamingQuality, true, false),
    STREAMING_USE_HIGHEST_QUALITY_ON_WIFI("useHighestWifi", R.string.settings_streaming_useHighestWifi, true, false),
    STREAMING_ONLY_STREAM_ON_WIFI("onlyStreamWhen", R.string.settings_streaming_onlyStreamWhen, true, false),
    STREAMING_NOTIFY_MOBILE_DATA_USED("notifyMobileUsed", R.string.settings_streaming_notifyMobileUsed, true, false),

    // Profile settings
    PROFILE_FAMILY("family", R.string.profiles_editFamilyTitle, true, false),
    CHANGE_MASTER_PINCODE("changeMasterPincode", R.string.screen_changeMasterPin, true, false),

    // ProfileEdit settings
    PROFILEEDIT_PROFILE_NAME("name", R.string.initial_profilesSetting_profileName,  false, false),
    PROFILEEDIT_PARENTAL_RATING("allowedToSee", R.string.initial_profilesSetting_parentalRating, true,false),
    PROFILEEDIT_KIDS_PROFILE("kids_profile", R.string.initial_profilesSetting_kidsProfile, false, false),
    PROFILEEDIT_CREATE_PROFILE_PINCODE("createProfilePincode", R.string.profiles_createProfilePincode,  true, false),
    PROFILEEDIT_CHANGE_PROFILE_PINCODE("changeProfilePincode", R.string.editprofile_change_pincode, true, false),
    PROFILEEDIT_DELETE_PROFILE_PINCODE("deleteProfilePincode", R.string.editprofile_delete_pincode, true,false),
    PROFILEEDIT_DISPLAY_BLOCKED_CHANNELS("displayBlockedChannels", R.string.profiles_general_displayBlockedChannels, true, false),
    PROFILE_EDIT_BLOCKED_CHANNELS("blockedChannels", R.string.profiles_general_blockedChannels, true, false),
    PROFILE_EDIT_MASK_CONTENT("maskContent", R.string.profiles_maskContent, true, false),

    // Account
    DEVICE_MANAGEMENT("accountDeviceManagement", R.string.settings_account_deviceManagement, true, false),
    CHANNEL_REPLAY_MANAGEMENT("channelReplayManagement", R.string.settings_account_channelManagement, true, false),
    LOGGED_IN_AS("loggedInAs", R.string.settings_account_loggedInAs, true, false),
    DEVICE_NAME("deviceName", R.string.settings_account_deviceName, false, false),

    // Miscellaneous
    MISCELLANEOUS_NOW_LINE("nowLine", R.string.miscellaneous_displayNowLine, true, false),
    MISCELLANEOUS_PREVIEW_MODE("previewMode", R.string.miscellaneous_previewMode, true, false),
    MY_LIBRARY_DISPLAY_ADULT_CONTENT("myLibraryDisplayAdultContent", R.string.my_library_settings_display_adult_content, true, false);

    private String id;
    private int labelResId;
    private boolean enabled;
    private boolean hasInfo;
    /**
     * This is not a constructor argument; it starts false for every constant and only
     * setFlagEnabled changes it.
     */
    private boolean isFlagEnabled;

    /**
     * Create a new SettingKey.
     *
     * @param id String ID, used for lookups by {@link #getSetting(String)}
     * @param labelResId Resource ID for label string
     * @param enabled Whether this setting is enabled
     * @param hasInfo Whether this setting has info
     */
    SettingKey(String id, int labelResId, boolean enabled, boolean hasInfo) {
        this.id = id;
        this.labelResId = labelResId;
        this.enabled = enabled;
        this.hasInfo = hasInfo;
        this.isFlagEnabled = false;
    }

    /**
     * Look up a setting by its string ID.
     *
     * @param id String ID to get setting for
     * @return First setting with this ID, or {@code null} if not found
     */
    public static SettingKey getSetting(String id) {
        // Scans the values in declaration order and stops at the first match, so duplicate IDs
        // resolve to the earliest constant. A null id matches nothing, because equals(null) is
        // false, and the result is then null.
        return Arrays.stream(values())
                .filter(setting -> setting.getId().equals(id))
                .findFirst()
                .orElse(null);
    }

    /**
     * Return an ordered list of settings from the given setting IDs.
     *
     * @param ids String IDs to get setting for
     * @return List of settings in the order of the given IDs, unknown IDs skipped
     */
    public static List<SettingKey> getSettings(List<String> ids) {
        List<SettingKey> settings = new ArrayList<>();
        // A null list is treated as an empty one and gives an empty result. Unknown IDs are
        // dropped and duplicates are kept: ["about", "x", "about"] gives [MAIN_ABOUT, MAIN_ABOUT].
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            SettingKey setting = getSetting(id);
            if (setting != null) {
                settings.add(setting);
            }
        }

        return settings;
    }

    public String getId() {
        return id;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public boolean hasInfo() {
        return hasInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlagEnabled(){
        return isFlagEnabled;
    }

    /**
     * This is a plain write with no synchronization, and it changes the shared enum constant, not
     * a copy. SettingsFragmentFactory reads and clears it for PROFILEEDIT_CHANGE_PROFILE_PINCODE.
     */
    public void setFlagEnabled(boolean flag){
        isFlagEnabled = flag;
    }
}
