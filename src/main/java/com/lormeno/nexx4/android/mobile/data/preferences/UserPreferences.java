/*
 * Declares where the app keeps per-device settings and cached state: onboarding, guest-mode and
 * language choices, the app configuration and its version, the channel list, the user session and
 * per-user help-item counts.
 */
package com.lormeno.nexx4.android.mobile.data.preferences;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.HelpItemsCounter;

import java.util.Date;

public interface UserPreferences {

    void setGuestModeLanguageCode(String languageCode);

    boolean isNowLineEnabled();

    void setStartUpWelcomeShown(boolean startUpWelcomeShown);

    void setGuestModePrivacyStepCompleted(Date privacyStepCompleted);

    void setOnboardingLanguageId(String languageId);

    void setGuestModeAutoLogin(boolean guestModeAutoLogin);

    String getGuestModeLanguageId();

    void setGuestModeTrackingEnabled(boolean guestModeTracking);

    /**
     * Save application configurations
     * @param appConfig the app configurations
     */
    void saveAppConfig(AppConfig appConfig);

    void saveChannelList(ChannelList channelList);

    /**
     * In SharedPreferencesUserPreferences this reads a bundled file, unlike getAppConfig, which
     * returns the copy saved through saveAppConfig.
     */
    AppConfig loadAppConfig(boolean isGuestMode);

    /**
     * Clear the preferences
     */
    void clear();

    boolean hasViewedQuickStartGuide();

    void setAppConfigVersion(String version);

    HelpItemsCounter getHelpItemsCounter(String userId);

    /**
     * In the shared-preferences implementation, null means nothing was saved or the saved session
     * could not be parsed.
     */
    UserSession getUserState();

    /**
     * Counts are kept per user, then by the second argument, then by the third, and each call adds
     * one.
     */
    void incrementHelpItemCounter(String userId, String section, String helpItem);

    ChannelList getChannelList();

    void setGuestModeTcAccepted(boolean guestModeTcAccepted);

    boolean hasLanguageSelectionShown();

    AppConfig getAppConfig();

    void setQuickStartGuideViewed();

    void setLanguageSelectionShown(boolean languageSelectionShown);

    String getOnboardingLanguageId();

    void setUserState(UserSession userState);

    boolean isGuestModeTcAccepted();

    void setGuestModeLanguageId(String languageId);

    String getAppConfigVersion();

    boolean isStartUpWelcomeShown();

    void setNowLineEnabled(boolean isNowLineEnabled);

    boolean isGuestModeTrackingEnabled();

    /**
     * In the shared-preferences implementation, null means no date was stored.
     */
    Date getGuestModePrivacyStepCompleted();

    /**
     * Whether onboarding was completed on this device.
     */
    boolean isOnboardingCompleted();

    /**
     * Stores whether onboarding was completed on this device.
     */
    void setOnboardingCompleted(boolean onboardingCompleted);
}
