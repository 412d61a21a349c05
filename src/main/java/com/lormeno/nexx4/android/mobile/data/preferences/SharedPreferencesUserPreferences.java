/*
 * Stores user settings and cached app state in two Android SharedPreferences files: one for
 * profile and configuration values, and one for per-user help-item counts. Simple flags and
 * strings are written directly. AppConfig, ChannelList, UserSession and HelpItemsCounter are kept
 * as Gson JSON strings and parsed back on read. Every write uses apply(), so the in-memory value
 * changes at once while saving to disk happens in the background. Getters of stored keys return
 * null, or a fixed default, when the key was never written.
 */
package com.lormeno.nexx4.android.mobile.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.HelpItemsCounter;
import com.lormeno.nexx4.android.mobile.utils.ConfigFileReader;

import timber.log.Timber;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUserPreferences implements UserPreferences {

    /**
     * Kept for loadAppConfig, which needs it to read bundled files.
     */
    private final Context context;
    private final SharedPreferences userProfilePrefs;
    private final SharedPreferences helpItemPrefs;
    /**
     * Shared serializer for every JSON-backed value.
     */
    private final Gson gson;

    public SharedPreferencesUserPreferences(Context context, Gson gson) {
        this.context = context;
        // clear() empties only this file, so help-item counts in the second file survive it.
        this.userProfilePrefs = context.getSharedPreferences("userprofile_preferences", Context.MODE_PRIVATE);
        this.helpItemPrefs = context.getSharedPreferences("help_item_preference", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public void setGuestModeLanguageCode(String languageCode) {
        userProfilePrefs.edit().putString("USER_GUEST_MODE_LANGUAGE_CODE", languageCode).apply();
    }

    @Override
    public boolean isNowLineEnabled() {
        // Defaults to true when never set, unlike the other flags here, which default to false.
        return userProfilePrefs.getBoolean("MISCELLANEOUS_NOW_LINE", true);
    }

    @Override
    public void setStartUpWelcomeShown(boolean startUpWelcomeShown) {
        userProfilePrefs.edit().putBoolean("USER_START_UP_WELCOME_SHOWN", startUpWelcomeShown).apply();
    }

    @Override
    public void setGuestModePrivacyStepCompleted(Date privacyStepCompleted) {
        // Needs a non-null date, since getTime is called on it; the time is stored as epoch
        // milliseconds.
        userProfilePrefs.edit().putLong("USER_GUEST_MODE_PRIVACY_STEP_COMPLETED", privacyStepCompleted.getTime()).apply();
    }

    @Override
    public void setOnboardingLanguageId(String languageId) {
        userProfilePrefs.edit().putString("USER_ONBOARDING_LANGUAGE_ID", languageId).apply();
    }

    @Override
    public void setGuestModeAutoLogin(boolean guestModeAutoLogin) {
        userProfilePrefs.edit().putBoolean("USER_GUEST_MODE_AUTO_LOGIN", guestModeAutoLogin).apply();
    }

    @Override
    public String getGuestModeLanguageId() {
        return userProfilePrefs.getString("USER_GUEST_MODE_LANGUAGE_ID", null);
    }

    @Override
    public void setGuestModeTrackingEnabled(boolean guestModeTracking) {
        userProfilePrefs.edit().putBoolean("USER_GUEST_MODE_TRACKING_ENABLED", guestModeTracking).apply();
    }

    @Override
    public void saveAppConfig(AppConfig appConfig) {
        String jsonString = null;
        if (appConfig != null) {
            // Serialized as JSON so the whole object fits in one string preference.
            jsonString = gson.toJson(appConfig);
        }
        // A null config stores null, which SharedPreferences treats as removing the key, so
        // getAppConfig then returns null.
        userProfilePrefs.edit().putString("APP_CONFIGURATION", jsonString).apply();
    }

    @Override
    public void saveChannelList(ChannelList channelList) {
        String jsonString = null;
        if (channelList != null) {
            jsonString = gson.toJson(channelList);
        }
        userProfilePrefs.edit().putString("USER_CHANNELLIST", jsonString).apply();
    }

    @Override
    public AppConfig loadAppConfig(boolean isGuestMode) {
        // Reads the bundled config file, not the saved APP_CONFIGURATION value; guest mode picks
        // guestConfig.json, otherwise config.json.
        String jsonString = ConfigFileReader.readConfigFile(context, isGuestMode ? "guestConfig.json" : "config.json");
        // If the file text is null or empty, Gson returns null rather than throwing.
        return gson.fromJson(jsonString, AppConfig.class);
    }

    @Override
    public void clear() {
        userProfilePrefs.edit().clear().apply();
    }

    @Override
    public boolean hasViewedQuickStartGuide() {
        return userProfilePrefs.getBoolean("USER_VIEWED_QUICK_START_GUIDE", false);
    }

    @Override
    public void setAppConfigVersion(String version) {
        userProfilePrefs.edit().putString("APP_CONFIGURATION_VERSION", version).apply();
    }

    @Override
    public HelpItemsCounter getHelpItemsCounter(String userId) {
        String jsonString = null;
        if (userId != null) {
            // Each user gets their own key; for example, user u42 maps to u42HELP_ITEMS_COUNTER.
            jsonString = helpItemPrefs.getString(userId + "HELP_ITEMS_COUNTER", null);
        }

        if (jsonString == null) {
            return null;
        }

        try {
            HelpItemsCounter helpItemsCounter = gson.fromJson(jsonString, HelpItemsCounter.class);
            return helpItemsCounter;
        } catch (JsonSyntaxException | NullPointerException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public UserSession getUserState() {
        String jsonString = userProfilePrefs.getString("USER_STATE", null);
        Timber.d("RestoringUserState - get userstate from shared prefs: " + jsonString);

        // A missing key means no saved session, which callers receive as null.
        if (jsonString == null) {
            return null;
        }

        try {
            return gson.fromJson(jsonString, UserSession.class);
        } catch (JsonSyntaxException | NullPointerException e) {
            Timber.e(e);
            // Clearing the unreadable value means later calls find no key and return null without
            // logging the same parse error again.
            setUserState(null);
            return null;
        }
    }

    @Override
    public void incrementHelpItemCounter(String userId, String helpItemTag, String directions) {
        // Reads the current counter, updates it in place, then rewrites the whole JSON under the
        // same per-user key.
        HelpItemsCounter tempHelpItemsCounter = getHelpItemsCounter(userId);
        // With a null userId the stored counter is never read, so a fresh counter is built and
        // written under the key nullHELP_ITEMS_COUNTER.
        if (userId != null && tempHelpItemsCounter != null) {
            // Update the existing HelpItemsCounter
            if (tempHelpItemsCounter.helpItemsCounter().containsKey(helpItemTag)) {
                Map<String, Integer> directionsMap = tempHelpItemsCounter.helpItemsCounter().get(helpItemTag);
                final int updatedDirectionCounter;
                if (directionsMap.containsKey(directions)) {
                    updatedDirectionCounter = directionsMap.get(directions) + 1;
                } else {
                    updatedDirectionCounter = 1;
                }
                // Changes the map held inside the counter, so the edit reaches the JSON written
                // below; this needs that map to be mutable.
                directionsMap.put(directions, updatedDirectionCounter);
            } else {
                // Create a new Directions/counter
                Map<String, Integer> directionsMap = new HashMap<>();
                // A tag seen for the first time starts its direction map at 1.
                directionsMap.put(directions, 1);
                tempHelpItemsCounter.helpItemsCounter().put(helpItemTag, directionsMap);
            }
        } else {
            // Create a new HelpItemsCounter
            Map<String, Map<String, Integer>> newHelpItemsCounter = new HashMap<>();
            Map<String, Integer> directionsMap = new HashMap<>();
            directionsMap.put(directions, 1);
            newHelpItemsCounter.put(helpItemTag, directionsMap);
            // Also replaces any counter that could not be read, so a corrupt entry is overwritten
            // rather than repaired.
            tempHelpItemsCounter = HelpItemsCounter.create(newHelpItemsCounter);
        }

        String jsonString = gson.toJson(tempHelpItemsCounter);
        helpItemPrefs.edit().putString(userId + "HELP_ITEMS_COUNTER", jsonString).apply();
    }

    @Override
    public ChannelList getChannelList() {
        String jsonString = userProfilePrefs.getString("USER_CHANNELLIST", null);
        if (jsonString == null) {
            return null;
        }
        try {
            ChannelList channelList = gson.fromJson(jsonString, ChannelList.class);
            return channelList;
        } catch (JsonSyntaxException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void setGuestModeTcAccepted(boolean guestModeTcAccepted) {
        userProfilePrefs.edit().putBoolean("USER_GUEST_MODE_TC_ACCEPTED", guestModeTcAccepted).apply();
    }

    @Override
    public boolean hasLanguageSelectionShown() {
        return userProfilePrefs.getBoolean("USER_LANGUAGE_SELECTION_SHOWN", false);
    }

    @Override
    public AppConfig getAppConfig() {
        String jsonString = userProfilePrefs.getString("APP_CONFIGURATION", null);
        if (jsonString == null) {
            return null;
        }
        try {
            return gson.fromJson(jsonString, AppConfig.class);
        } catch (JsonSyntaxException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void setQuickStartGuideViewed() {
        // Always stores true; apart from clear(), nothing here marks the guide as unviewed.
        userProfilePrefs.edit().putBoolean("USER_VIEWED_QUICK_START_GUIDE", true).apply();
    }

    @Override
    public void setLanguageSelectionShown(boolean languageSelectionShown) {
        userProfilePrefs.edit().putBoolean("USER_LANGUAGE_SELECTION_SHOWN", languageSelectionShown).apply();
    }

    @Override
    public String getOnboardingLanguageId() {
        return userProfilePrefs.getString("USER_ONBOARDING_LANGUAGE_ID", null);
    }

    @Override
    public void setUserState(UserSession userState) {
        String jsonString = null;
        if (userState != null) {
            jsonString = gson.toJson(userState);
        }
        Timber.d("RestoringUserState - save userstate to shared prefs: " + jsonString);
        userProfilePrefs.edit().putString("USER_STATE", jsonString).apply();
    }

    @Override
    public boolean isGuestModeTcAccepted() {
        return userProfilePrefs.getBoolean("USER_GUEST_MODE_TC_ACCEPTED", false);
    }

    @Override
    public void setGuestModeLanguageId(String languageId) {
        userProfilePrefs.edit().putString("USER_GUEST_MODE_LANGUAGE_ID", languageId).apply();
    }

    @Override
    public String getAppConfigVersion() {
        return userProfilePrefs.getString("APP_CONFIGURATION_VERSION", null);
    }

    @Override
    public boolean isStartUpWelcomeShown() {
        return userProfilePrefs.getBoolean("USER_START_UP_WELCOME_SHOWN", false);
    }

    @Override
    public void setNowLineEnabled(boolean isNowLineEnabled) {
        userProfilePrefs.edit().putBoolean("MISCELLANEOUS_NOW_LINE", isNowLineEnabled).apply();
    }

    @Override
    public boolean isGuestModeTrackingEnabled() {
        return userProfilePrefs.getBoolean("USER_GUEST_MODE_TRACKING_ENABLED", false);
    }

    @Override
    public Date getGuestModePrivacyStepCompleted() {
        long guestModePrivacy = userProfilePrefs.getLong("USER_GUEST_MODE_PRIVACY_STEP_COMPLETED", 0);
        // Zero marks an unset value: a never-written key reads 0 and yields null, and so would a
        // date stored at exactly epoch 0.
        return guestModePrivacy != 0 ? new Date(guestModePrivacy) : null;
    }

    @Override
    public boolean isOnboardingCompleted() {
        return userProfilePrefs.getBoolean("USER_ONBOARDING_COMPLETED", false);
    }

    @Override
    public void setOnboardingCompleted(boolean onboardingCompleted) {
        userProfilePrefs.edit().putBoolean("USER_ONBOARDING_COMPLETED", onboardingCompleted).apply();
    }
}
