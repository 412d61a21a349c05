package com.lormeno.nexx4.android.mobile.appconfig;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.config.models.ContextSensitiveHelpConfig;
import com.lormeno.nexx4.android.mobile.config.models.GoogleCastConfig;
import com.lormeno.nexx4.android.mobile.config.models.LanguagesConfig;
import com.lormeno.nexx4.android.mobile.config.models.MessagingConfig;
import com.lormeno.nexx4.android.mobile.config.models.MqttConfig;
import com.lormeno.nexx4.android.mobile.config.models.RemindersConfig;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.StartupStep;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Most members are read-only getters. Only setAppConfig, setDebugMode, setListener and
 * clearSettings change state. Every abstract method added here must be implemented by every
 * implementing class, or those classes stop compiling.
 */
public interface SettingsProvider {

    ServerEnvironment getSelectedTheme();

    List<String> getFilteredNames(String rawNames, String type, ContextSensitiveHelpConfig config);

    boolean isSubtitlesEnabled();

    boolean isFirstLaunch();

    boolean isRotationLocked();

    String getApiKey();

    String getBaseUrl();

    String getAppLogoUrl();

    boolean isDarkModeEnabled();

    boolean isAutoPlay();

    boolean isTermsAccepted();

    String getUserAgent();

    int getPageSize();

    boolean isMuted();

    boolean isHighQualityEnabled();

    int getImageQuality();

    String getRegion();

    int getLastIndex();

    boolean isRemindersEnabled();

    boolean isDebugMode();

    boolean isAnalyticsEnabled();

    boolean isDownloadsEnabled();

    boolean isKidsModeEnabled();

    boolean isOfflineAllowed();

    boolean isCastEnabled();

    boolean isSecureMode();

    boolean isGuideEnabled();

    boolean isTabletLayout();

    int getHeaderHeight();

    List<Integer> getFavoriteIds();

    List<Integer> getInterestIds();

    GoogleCastConfig getGoogleCastConfig();

    MessagingConfig getMessagingConfig();

    MqttConfig getMqttConfig();

    void setAppConfig(AppConfig appConfig);

    AppConfig getAppConfig();

    boolean isAdsEnabled();

    RemindersConfig getRemindersConfig();

    int getTimeoutSeconds();

    int getMaxRetries();

    int getPollInterval();

    int getVersionCode();

    int getFontSize();

    int getGridColumns();

    String getDeviceId();

    int getMaxItems();

    int getCacheDuration();

    int getCacheLimit();

    boolean isVideoCacheEnabled();

    boolean isMultiUserAllowed();

    int getPinLength();

    boolean isParentalLockEnabled();

    int getRetentionDays();

    boolean isNotificationsEnabled();

    boolean isSearchEnabled();

    boolean isPushEnabled();

    int getReminderInterval();

    boolean isRefreshEnabled();

    int getGridColumnsLandscape();

    int getGridSpacing();

    int getScreenWidth();

    int getScreenHeight();

    boolean isLoggingEnabled();

    /**
     * Unlike the int getters, this returns a boxed Integer, so it may be null. Assigning it
     * straight to an int unboxes it and throws NullPointerException when it is null, so check for
     * null first.
     */
    Integer getOptionalTimeout();

    /**
     * Boxed like getOptionalTimeout, so the same null check applies before unboxing.
     */
    Integer getOptionalVersion();

    int getSessionTimeout();

    boolean isLoggedIn();

    void clearSettings();

    List<SettingKey> getCategoryItems();

    List<PlayerOption> getPlayerItems();

    List<PrimeTimeSlot> getProgramsForDate(Date date);

    Locale getLocalizedLocale(Locale locale);

    /**
     * This is the only long duration getter. An int of milliseconds tops out at 2,147,483,647,
     * about 24.8 days, so a long keeps longer intervals from overflowing.
     */
    long getRefreshMillis();

    int getErrorCount();

    Date getAdjustedDate(Date nowInSystemTimeZone);

    int getPlaybackRetries();

    List<Date> getHistoryDates();

    String getLogLevel();

    List<HomeMenuTab> getHomeItems();

    /**
     * There is one getter per help context, all returning the same config type. A new context
     * means a new abstract method, which every implementation has to supply.
     */
    ContextSensitiveHelpConfig getAboutHelpConfig();
    ContextSensitiveHelpConfig getDetailsHelpConfig();
    ContextSensitiveHelpConfig getProfileHelpConfig();
    ContextSensitiveHelpConfig getPrivacyHelpConfig();
    ContextSensitiveHelpConfig getSearchHelpConfig();
    ContextSensitiveHelpConfig getEpgHelpConfig();
    ContextSensitiveHelpConfig getLoginHelpConfig();
    ContextSensitiveHelpConfig getFaqHelpConfig();
    ContextSensitiveHelpConfig getDownloadHelpConfig();
    ContextSensitiveHelpConfig getVodHelpConfig();
    ContextSensitiveHelpConfig getCastHelpConfig();
    ContextSensitiveHelpConfig getPlayerControlsHelpConfig();
    ContextSensitiveHelpConfig getTutorialHelpConfig();
    ContextSensitiveHelpConfig getPlayBackHelpConfig();
    ContextSensitiveHelpConfig getOnboardingHelpConfig();
    ContextSensitiveHelpConfig getSearchHistoryHelpConfig();
    ContextSensitiveHelpConfig getRecordingHelpConfig();
    ContextSensitiveHelpConfig getGuideHelpConfig();
    ContextSensitiveHelpConfig getLiveHelpConfig();
    ContextSensitiveHelpConfig getLanguageHelpConfig();
    ContextSensitiveHelpConfig getAccountHelpConfig();
    ContextSensitiveHelpConfig getPlayerHelpConfig();
    ContextSensitiveHelpConfig getSupportHelpConfig();

    List<HomeMenuTab> getRecommendedItems();

    List<StartupStep> getStartupItems();

    int getMinBitrate();

    int getMaxBitrate();

    LanguagesConfig getLanguagesConfig();

    void setDebugMode(boolean debug);

    /**
     * Despite its name, this setter takes a ServerEnvironment, the same type that getSelectedTheme
     * returns.
     */
    void setListener(ServerEnvironment env);

    int getBuildNumber();

    String getLocaleCode();
}
