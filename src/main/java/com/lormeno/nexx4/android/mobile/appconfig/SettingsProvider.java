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
 * Most members are read-only getters. Only setAppConfig, setRememberServerEnvironment, setSelectedEnvironment and
 * clearSettings change state. Every abstract method added here must be implemented by every
 * implementing class, or those classes stop compiling.
 */
public interface SettingsProvider {

    ServerEnvironment getSelectedEnvironment();

    List<String> getFilteredNames(String rawNames, String type, ContextSensitiveHelpConfig config);

    boolean isRemoteControlFeatureEnabled();

    boolean isFirstLaunch();

    boolean isFakeParentProfileEnabled();

    String getDeviceName();

    String getBaseUrl();

    String getGraphQlEndPoint();

    boolean isEditableChannelListEnabled();

    boolean isBroadpeakEnabled();

    boolean isGoogleCastConfigured();

    String getDrmServerUrl();

    int getEpgDaysInPast();

    boolean isBlackoutParentalRatingChecksEnabled();

    boolean isLiveShownAsCatchup();

    int getAfterPauseTimeout();

    String getCastReceiverApplicationId();

    int getSecondsPerDay();

    boolean isContinuousPlayEnabled();

    boolean isConfirmPincodeOnDeviceRemove();

    boolean isSkipForwardHidden();

    boolean isNavigationBarGridTvButtonEnabled();

    boolean isKidsModeEnabled();

    boolean isTermsDisagreeButtonHidden();

    boolean isShowRelatedContent();

    boolean isSearchConfigured();

    boolean isAdSkippingEnabled();

    boolean isSeekBarEnabledDuringLiveTv();

    int getPincodeMaximumAttempts();

    List<Integer> getChannelGuideTimeslots();

    List<Integer> getVerticalTvGuideTimeslots();

    GoogleCastConfig getGoogleCastConfig();

    MessagingConfig getMessagingConfig();

    MqttConfig getMqttConfig();

    void setAppConfig(AppConfig appConfig);

    AppConfig getAppConfig();

    boolean isAdsEnabled();

    RemindersConfig getRemindersConfig();

    int getVerticalTvGuideStartHour();

    int getPincodeLockoutMinutes();

    int getPollInterval();

    int getSkipBackwardSeconds();

    int getBroadpeakTimeoutSeconds();

    int getChannelGuideStartHour();

    String getLoggingServerUrl();

    int getDefaultParentalRatingRank();

    int getRestartAfterLastRestartSeconds();

    int getAutoPlayTimeout();

    boolean isForgotMyPincodeAsNativePopup();

    boolean isNavigationBarSettingsButtonEnabled();

    int getAdSkippingPopupTimeout();

    boolean isSeriesRecordingsEnabled();

    int getMinimumSearchCharacters();

    boolean isTrackViewingDisagreeButtonHidden();

    boolean isDownloadToOwnEnabled();

    boolean isShowNowLabels();

    int getRestartAfterInBackgroundSeconds();

    boolean isNonRemovableDevicesHidden();

    int getContinuousPlayPopupTimeout();

    int getBookmarkThreshold();

    int getSkipForwardSeconds();

    int getVerticalTvGuideStartMinute();

    boolean isConfigLoaded();

    /**
     * Unlike the int getters, this returns a boxed Integer, so it may be null. Assigning it
     * straight to an int unboxes it and throws NullPointerException when it is null, so check for
     * null first.
     */
    Integer getContinuousPlayAgeRatingTimeout();

    /**
     * Boxed like getContinuousPlayAgeRatingTimeout, so the same null check applies before unboxing.
     */
    Integer getContinuousPlayLimitSeconds();

    int getMaxChannelListNameCharacters();

    boolean isSkipBackwardEnabledDuringLiveTv();

    void clearSettings();

    List<SettingKey> getCategoryItems();

    List<PlayerOption> getPlayerItems();

    List<PrimeTimeSlot> getPrimeTimeSlots(Date date);

    Locale getAppLocale(Locale locale);

    /**
     * This is the only long duration getter. An int of milliseconds tops out at 2,147,483,647,
     * about 24.8 days, so a long keeps longer intervals from overflowing.
     */
    long getSearchInputTimeoutMillis();

    int getSkipBeforeGuardChunkSizeBufferInSeconds();

    Date getPrimeTimeOn(Date nowInSystemTimeZone);

    int getChannelGuideStartMinute();

    List<Date> getEpgDates();

    String getPincodeRecoveryUrl();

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

    int getAmountOfTabBarItems();

    LanguagesConfig getLanguagesConfig();

    void setRememberServerEnvironment(boolean debug);

    /**
     * Stores the ServerEnvironment that getSelectedEnvironment returns from then on.
     */
    void setSelectedEnvironment(ServerEnvironment env);

    int getEpgDaysInFuture();

    String getGoogleCastLicenseUrl();

    /**
     * Fewest characters a channel list name may have.
     */
    int getMinChannelListNameCharacters();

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
     * The selected backend environment; another name for {@link #getSelectedEnvironment()}.
     */
    default ServerEnvironment getServerConfig() {
        return getSelectedEnvironment();
    }

    /**
     * Stores the backend environment to use; another name for {@link #setSelectedEnvironment(ServerEnvironment)}.
     */
    default void setServerEnvironment(ServerEnvironment env) {
        setSelectedEnvironment(env);
    }

    /**
     * Whether a live programme may be started over: skipping backward is allowed during live TV.
     */
    default boolean isStartOverEnabled() {
        return isSkipBackwardEnabledDuringLiveTv();
    }

    /**
     * Seconds in the day by which the guide shifts a day; see {@link #getSecondsPerDay()}.
     */
    default int getDayShiftSeconds() {
        return getSecondsPerDay();
    }

    /**
     * Seconds the player skips forward; another name for {@link #getSkipForwardSeconds()}.
     */
    default int getSkipForward() {
        return getSkipForwardSeconds();
    }

    /**
     * Seconds the player skips backward; another name for {@link #getSkipBackwardSeconds()}.
     */
    default int getSkipBackward() {
        return getSkipBackwardSeconds();
    }

    /**
     * Seconds the player skips forward; another name for {@link #getSkipForwardSeconds()}.
     */
    default int getFastForwardSeconds() {
        return getSkipForwardSeconds();
    }

    /**
     * Seconds the player skips backward; another name for {@link #getSkipBackwardSeconds()}.
     */
    default int getRewindSeconds() {
        return getSkipBackwardSeconds();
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
     * {@link #isSearchConfigured()}.
     */
    default boolean isOfflineSearchEnabled() {
        return isSearchConfigured();
    }

    /**
     * Whether guest sessions get the guest-mode (sign-in) menu item. The app config has no switch
     * for guest mode, so whether the session is a guest's alone decides.
     */
    default boolean isGuestModeEnabled() {
        return true;
    }

    /**
     * Whether the set-top-box remote control is offered; another name for {@link #isRemoteControlFeatureEnabled()}.
     */
    default boolean isRemoteControlEnabled() {
        return isRemoteControlFeatureEnabled();
    }

    /**
     * Whether Google Cast is configured; another name for {@link #isGoogleCastConfigured()}.
     */
    default boolean isGoogleCastEnabled() {
        return isGoogleCastConfigured();
    }

    /**
     * Whether content may be downloaded for offline use; another name for {@link #isDownloadToOwnEnabled()}.
     */
    default boolean isOfflineModeEnabled() {
        return isDownloadToOwnEnabled();
    }

    /**
     * Whether cast and crew members open their related content; another name for {@link #isShowRelatedContent()}.
     */
    default boolean isCastClickable() {
        return isShowRelatedContent();
    }

    /**
     * Hour of the day the channel guide starts; another name for {@link #getChannelGuideStartHour()}.
     */
    default int getDayStartHour() {
        return getChannelGuideStartHour();
    }

    /**
     * Minute of the hour the channel guide starts; another name for {@link #getChannelGuideStartMinute()}.
     */
    default int getDayStartMinute() {
        return getChannelGuideStartMinute();
    }

    /**
     * Days of guide after today; another name for {@link #getEpgDaysInFuture()}.
     */
    default int getGuideDays() {
        return getEpgDaysInFuture();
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
     * parental rating; another name for {@link #isBlackoutParentalRatingChecksEnabled()}.
     */
    default boolean isEventTrackingEnabled() {
        return isBlackoutParentalRatingChecksEnabled();
    }

    /**
     * Seconds added to the play position when looking up its event; another name for
     * {@link #getSkipBeforeGuardChunkSizeBufferInSeconds()}.
     */
    default int getEventOffset() {
        return getSkipBeforeGuardChunkSizeBufferInSeconds();
    }
}
