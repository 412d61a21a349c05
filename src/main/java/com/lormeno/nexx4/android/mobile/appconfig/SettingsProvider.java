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
 * Most members are read-only getters. Only setAppConfig, setRememberServerEnvironment, setListener and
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

    String getTitleText();

    boolean isDarkModeEnabled();

    boolean isRedirectEnabled();

    boolean isTermsAccepted();

    String getUserAgent();

    int getPageSize();

    boolean isMuted();

    boolean isLiveShownAsCatchup();

    int getPlaybackTimeout();

    String getCastReceiverApplicationId();

    int getLastIndex();

    boolean isRemindersEnabled();

    boolean isCacheEnabled();

    boolean isAnalyticsEnabled();

    boolean isDownloadsEnabled();

    boolean isKidsModeEnabled();

    boolean isOfflineAllowed();

    boolean isCastEnabled();

    boolean isSecureMode();

    boolean isAdSkippingEnabled();

    boolean isTabletLayout();

    int getHeaderHeight();

    List<Integer> getFavoriteIds();

    List<Integer> getGenreIds();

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

    int getKeepAliveInterval();

    int getGridColumns();

    String getDeviceId();

    int getDefaultParentalRatingRank();

    int getBuildRestartThreshold();

    int getCacheLimit();

    boolean getHelpHelpConfig();

    boolean isOfflineMode();

    int getPinLength();

    boolean isParentalLockEnabled();

    int getRetentionDays();

    boolean isNotificationsEnabled();

    boolean isSearchEnabled();

    boolean isPushEnabled();

    int getResumeRestartThreshold();

    boolean isPlaybackEnabled();

    int getResumeDialogTimeout();

    int getBookmarkThreshold();

    int getScreenWidth();

    int getScreenHeight();

    boolean isNetworkAvailable();

    /**
     * Unlike the int getters, this returns a boxed Integer, so it may be null. Assigning it
     * straight to an int unboxes it and throws NullPointerException when it is null, so check for
     * null first.
     */
    Integer getRestartDialogTimeout();

    /**
     * Boxed like getRestartDialogTimeout, so the same null check applies before unboxing.
     */
    Integer getResumePeriod();

    int getSessionTimeout();

    boolean isLoggedIn();

    void clearSettings();

    List<SettingKey> getCategoryItems();

    List<PlayerOption> getPlayerItems();

    List<PrimeTimeSlot> getProgramsForDate(Date date);

    Locale getAppLocale(Locale locale);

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
    ContextSensitiveHelpConfig getVodAssetDetailsHelpConfig();
    ContextSensitiveHelpConfig getSettingsHelpConfig();
    ContextSensitiveHelpConfig getChannelListEditHelpConfig();
    ContextSensitiveHelpConfig getVodSeriesDetailsHelpConfig();
    ContextSensitiveHelpConfig getPlayerSettingsHelpConfig();
    ContextSensitiveHelpConfig getChannelListHelpConfig();
    ContextSensitiveHelpConfig getChannelGridHelpConfig();
    ContextSensitiveHelpConfig getPlayerBingeWatchingHelpConfig();
    ContextSensitiveHelpConfig getPinCodePopupHelpConfig();
    ContextSensitiveHelpConfig getVodHelpConfig();
    ContextSensitiveHelpConfig getHomeHelpConfig();
    ContextSensitiveHelpConfig getChannelListManageHelpConfig();
    ContextSensitiveHelpConfig getMyLibraryHelpConfig();
    ContextSensitiveHelpConfig getEventSeriesDetailsHelpConfig();
    ContextSensitiveHelpConfig getChannelListCreateHelpConfig();
    ContextSensitiveHelpConfig getEventDetailsHelpConfig();
    ContextSensitiveHelpConfig getRecordingDetailsHelpConfig();
    ContextSensitiveHelpConfig getNowHelpConfig();
    ContextSensitiveHelpConfig getVerticalTvGuideHelpConfig();
    ContextSensitiveHelpConfig getChannelGuideHelpConfig();
    ContextSensitiveHelpConfig getPlayerChannelListHelpConfig();
    ContextSensitiveHelpConfig getPlayerHelpConfig();
    ContextSensitiveHelpConfig getGridTvGuideHelpConfig();

    List<HomeMenuTab> getRecommendedItems();

    List<StartupStep> getStartupSteps();

    int getEndOfStreamDelaySeconds();

    int getMaxBitrate();

    LanguagesConfig getLanguagesConfig();

    void setRememberServerEnvironment(boolean debug);

    /**
     * Despite its name, this setter takes a ServerEnvironment, the same type that getSelectedTheme
     * returns.
     */
    void setListener(ServerEnvironment env);

    int getBuildNumber();

    String getLocaleCode();

    /**
     * Fewest characters a channel list name may have.
     */
    int getLayoutMode();

    /**
     * The whole app configuration; another name for {@link #getAppConfig()}.
     */
    default AppConfig getConfig() {
        return getAppConfig();
    }

    /**
     * The configuration the screens read their blocks from; another name for {@link #getAppConfig()}.
     */
    default AppConfig getUiConfig() {
        return getAppConfig();
    }

    /**
     * The messaging block; another name for {@link #getMessagingConfig()}.
     */
    default MessagingConfig getMessagingSettings() {
        return getMessagingConfig();
    }

    /**
     * The selected backend environment; another name for {@link #getSelectedTheme()}.
     */
    default ServerEnvironment getServerConfig() {
        return getSelectedTheme();
    }

    /**
     * Stores the backend environment to use; another name for {@link #setListener(ServerEnvironment)}.
     */
    default void setServerEnvironment(ServerEnvironment env) {
        setListener(env);
    }

    /**
     * Whether a live programme may be started over: skipping backward is allowed during live TV.
     */
    default boolean isStartOverEnabled() {
        return isLoggedIn();
    }

    /**
     * Seconds in the day by which the guide shifts a day; see {@link #getLastIndex()}.
     */
    default int getDayShiftSeconds() {
        return getLastIndex();
    }

    /**
     * Seconds the player skips forward; another name for {@link #getScreenWidth()}.
     */
    default int getSkipForward() {
        return getScreenWidth();
    }

    /**
     * Seconds the player skips backward; another name for {@link #getVersionCode()}.
     */
    default int getSkipBackward() {
        return getVersionCode();
    }

    /**
     * Seconds the player skips forward; another name for {@link #getScreenWidth()}.
     */
    default int getFastForwardSeconds() {
        return getScreenWidth();
    }

    /**
     * Seconds the player skips backward; another name for {@link #getVersionCode()}.
     */
    default int getRewindSeconds() {
        return getVersionCode();
    }

    /**
     * Seconds the player waits at the end of the stream; another name for
     * {@link #getEndOfStreamDelaySeconds()}.
     */
    default int getBookmarkIntervalSeconds() {
        return getEndOfStreamDelaySeconds();
    }

    /**
     * Whether search is offered: the app config has a search section; another name for
     * {@link #isSecureMode()}.
     */
    default boolean isOfflineSearchEnabled() {
        return isSecureMode();
    }

    /**
     * Whether guest sessions get the guest-mode (sign-in) menu item. The app config has no switch
     * for guest mode, so whether the session is a guest's alone decides.
     */
    default boolean isGuestModeEnabled() {
        return true;
    }

    /**
     * Whether the set-top-box remote control is offered; another name for {@link #isSubtitlesEnabled()}.
     */
    default boolean isRemoteControlEnabled() {
        return isSubtitlesEnabled();
    }

    /**
     * Whether Google Cast is configured; another name for {@link #isTermsAccepted()}.
     */
    default boolean isGoogleCastEnabled() {
        return isTermsAccepted();
    }

    /**
     * Whether content may be downloaded for offline use; another name for {@link #isSearchEnabled()}.
     */
    default boolean isOfflineModeEnabled() {
        return isSearchEnabled();
    }

    /**
     * Whether cast and crew members open their related content; another name for {@link #isCastEnabled()}.
     */
    default boolean isCastClickable() {
        return isCastEnabled();
    }

    /**
     * Hour of the day the channel guide starts; another name for {@link #getGridColumns()}.
     */
    default int getDayStartHour() {
        return getGridColumns();
    }

    /**
     * Minute of the hour the channel guide starts; another name for {@link #getPlaybackRetries()}.
     */
    default int getDayStartMinute() {
        return getPlaybackRetries();
    }

    /**
     * Days of guide after today; another name for {@link #getBuildNumber()}.
     */
    default int getGuideDays() {
        return getBuildNumber();
    }

    /**
     * Where the user finds support, shown under account and device errors: the help page of the
     * app config, or an empty text when the config names none.
     */
    default String getSupportContactText() {
        AppConfig config = getAppConfig();
        return config != null && config.getHelp() != null && config.getHelp().getExternalUrl() != null
                ? config.getHelp().getExternalUrl() : "";
    }

    /**
     * Whether the player follows the event at the play position and checks its blackout and
     * parental rating; another name for {@link #isMuted()}.
     */
    default boolean isEventTrackingEnabled() {
        return isMuted();
    }

    /**
     * Seconds added to the play position when looking up its event; another name for
     * {@link #getErrorCount()}.
     */
    default int getEventOffset() {
        return getErrorCount();
    }
}
