/*
 * Serves the app's configuration as typed settings, filling in defaults where a section or value
 * is missing. Most getters read the shared appConfig field, so each one answers from whichever
 * config was last passed to setAppConfig, or from the config read at construction. Endpoint URLs
 * do not come from the config; they come from the server environment held in settingsStore, or
 * from defaultEnvironment when none is stored. getFilteredNames combines a help config with
 * per-help counters from appConfigStore to choose which help texts to show. configLoaded changes
 * only through setAppConfig and clearSettings.
 */
package com.lormeno.nexx4.android.mobile.appconfig;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.config.models.ContextSensitiveHelpConfig;
import com.lormeno.nexx4.android.mobile.config.models.DeviceManagementConfig;
import com.lormeno.nexx4.android.mobile.config.models.FeatureContextSensitiveHelp;
import com.lormeno.nexx4.android.mobile.config.models.GoogleCastConfig;
import com.lormeno.nexx4.android.mobile.config.models.LanguagesConfig;
import com.lormeno.nexx4.android.mobile.config.models.MessagingConfig;
import com.lormeno.nexx4.android.mobile.config.models.MqttConfig;
import com.lormeno.nexx4.android.mobile.config.models.NpvrConfig;
import com.lormeno.nexx4.android.mobile.config.models.PrimeTime;
import com.lormeno.nexx4.android.mobile.config.models.RemindersConfig;
import com.lormeno.nexx4.android.mobile.config.models.TermsAndConditionsConfig;
import com.lormeno.nexx4.android.mobile.config.models.TrackViewingBehaviorConfig;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.models.HelpItemsCounter;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.DebugPreferences;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceNameProvider;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.StartupStep;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import app.util.clock.Clock;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppConfigSettings extends BaseAppSettings {

    //Entity that holds all properties from the App configuration that we need in the App
    private AppConfig appConfig;
    //Set once a config has been received, reset by clearSettings()
    private boolean configLoaded = false;
    //Stores the selected server environment
    private final DebugPreferences settingsStore;
    //Stores the appConfig and the help item counters
    private final UserPreferences appConfigStore;
    //Provides the device name
    private final DeviceNameProvider deviceInfo;

    /**
     * On creation, the stored config is used if there is one. configLoaded stays false until
     * setAppConfig is called, so a stored config alone never makes isConfigLoaded return true.
     */
    public AppConfigSettings(DebugPreferences settingsStore, UserPreferences appConfigStore, DeviceNameProvider deviceInfo) {
        this.settingsStore = settingsStore;
        this.appConfigStore = appConfigStore;
        this.deviceInfo = deviceInfo;
        // Read config from SP (may have been set previously)
        appConfig = appConfigStore.getAppConfig();
        //fall back to loading the config when none is stored
        if (appConfig == null) {
            appConfig = appConfigStore.loadAppConfig(false);
        }
    }

    /**
     * Returns the given date with its time of day set to hour:minute and seconds and milliseconds cleared.
     */
    private Date withTimeOfDay(Date date, int hour, int minute) {
        // The calendar keeps the day of the given date and replaces its time of day; e.g. a date
        // at 14:37:12.500 with hour 20 and minute 30 becomes the same day at 20:30:00.000. The day
        // is taken in the time zone of the calendar returned by Clock.
        Calendar cal = Clock.getCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Converts List<String> items to List<PlayerOption> items, mapped by their name; unknown names are skipped
     */
    private List<PlayerOption> toPlayerOptions(List<String> items) {
        // Never returns null: a null list gives an empty list. Input order and duplicates are
        // kept.
        List<PlayerOption> converted = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                PlayerOption playerOption = PlayerOption.getPlayerOption(items.get(i));
                if (playerOption != null) converted.add(playerOption);
            }
        }
        return converted;
    }

    //Returns the MessagingConfig
    @Override
    public MessagingConfig getMessagingConfig() {
        // Null when the config has no features section; the messaging entry may itself be null.
        return appConfig.getFeatures() != null ? appConfig.getFeatures().getMessaging() : null;
    }

    @Override
    public String getGraphQlEndPoint() {
        // Read from whichever environment getSelectedEnvironment returns, so it changes when setSelectedEnvironment
        // stores another one.
        return getSelectedEnvironment().graphQlEndPoint;
    }

    @Override
    public int getContinuousPlayPopupTimeout() {
        // isContinuousPlayEnabled has already checked that features and continuous play are
        // non-null before they are dereferenced; 0 when the feature is not configured.
        return isContinuousPlayEnabled() ? appConfig.getFeatures().getContinuousPlay().getPopupTimeoutInSeconds() : 0;
    }

    @Override
    public int getEpgDaysInPast() {
        // Expects the general section and its EPG block to be present.
        return appConfig.getGeneral().getEpg().getDaysInPast();
    }

    @Override
    public Integer getContinuousPlayAgeRatingTimeout() {
        // Unlike the popup timeout, this yields null rather than 0 when continuous play is not
        // configured, which the Integer return type allows.
        return isContinuousPlayEnabled() ? appConfig.getFeatures().getContinuousPlay().getAgeRatingTimeoutInSeconds() :  null;
    }

    @Override
    public int getAutoPlayTimeout() {
        // 0 when the config has no binge-watching section.
        return appConfig.getPlayerBingeWatching() != null ?
                appConfig.getPlayerBingeWatching().getAutoPlayTimeout() : 0;
    }

    //This value comes from the appConfig, used to show number of tabs in the Bottom TabBar
    @Override
    public int getAmountOfTabBarItems() {
        // Values of 0 or below fall back to 4; e.g. 5 gives 5 and 0 gives 4.
        return appConfig.getGeneral().getAmountOfTabBarItems() > 0 ? appConfig.getGeneral().getAmountOfTabBarItems() : 4;
    }

    @Override
    public int getEndOfStreamDelaySeconds() {
        return appConfig.getPlayer().getStartOverEosTimeout();
    }

    @Override
    public boolean isNonRemovableDevicesHidden() {
        // False when the startup section has no device management block.
        DeviceManagementConfig deviceManagement = appConfig.getStartup().getDeviceManagement();
        return deviceManagement != null && deviceManagement.hideNonRemovableDevices();
    }

    @Override
    public ContextSensitiveHelpConfig getEventSeriesDetailsHelpConfig() {
        // Expects detail screen actions to be present; null when it has no event series entry.
        return appConfig.getDetailScreenActions().getEventSeries() != null ? appConfig.getDetailScreenActions().getEventSeries().getContextSensitiveHelp() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getPlayerSettingsHelpConfig() {
        return appConfig.getPlayerSettings() != null ? appConfig.getPlayerSettings().getContextSensitiveHelp() : null;
    }

    @Override
    public int getBroadpeakTimeoutSeconds() {
        // Falls back to 20 when the feature is absent or its timeout is 0 or below; e.g. 15 gives
        // 15 and 0 gives 20. The enabled check guarantees features and the feature block are
        // non-null before the timeout is read.
        return isBroadpeakEnabled() && appConfig.getFeatures().getBroadpeak().getTimeoutInSeconds() > 0
                ? appConfig.getFeatures().getBroadpeak().getTimeoutInSeconds() : 20;
    }

    @Override
    public boolean isEditableChannelListEnabled() {
        // Enabled means only that the editable channel list block exists; its content is not
        // checked.
        return appConfig.getFeatures() != null && appConfig.getFeatures().getEditableChannelList() != null;
    }

    @Override
    public int getChannelGuideStartHour() {
        // Expects the channel guide and its start time to be present.
        return appConfig.getChannelGuide().getStartTime().getHour();
    }

    @Override
    public boolean isTermsDisagreeButtonHidden() {
        TermsAndConditionsConfig termsAndConditions = appConfig.getStartup().getTermsAndConditions();
        return termsAndConditions != null && termsAndConditions.hideDisagreeButton();
    }

    @Override
    public String getDeviceName() {
        return deviceInfo.getDeviceName();
    }

    @Override
    public ServerEnvironment getSelectedEnvironment() {
        // Reads the store on every call, so a value saved through setSelectedEnvironment applies
        // to the next call; otherwise defaultEnvironment from the base class is used.
        ServerEnvironment config = settingsStore.getEnvironmentConfig();
        if (config != null) return config;
        return defaultEnvironment;
    }

    @Override
    public ContextSensitiveHelpConfig getChannelListEditHelpConfig() {
        return appConfig.getChannelListEdit() != null
                ? appConfig.getChannelListEdit().getContextSensitiveHelp() : null;
    }

    @Override
    public int getMaxChannelListNameCharacters() {
        // Falls back to 30 when the feature is absent or the configured maximum is 0 or below.
        return isEditableChannelListEnabled() && appConfig.getFeatures().getEditableChannelList().getMaxNameCharacters() > 0
                ? appConfig.getFeatures().getEditableChannelList().getMaxNameCharacters() : 30;
    }

    @Override
    public LanguagesConfig getLanguagesConfig() {
        // Expects the settings section to be present.
        return appConfig.getSettings().getLanguages();
    }

    @Override
    public List<Integer> getVerticalTvGuideTimeslots() {
        // Expects the vertical TV guide section to be present.
        return appConfig.getVerticalTVGuide().getTimeslots();
    }

    @Override
    public ContextSensitiveHelpConfig getNowHelpConfig() {
        return appConfig.getNowScreen() != null ? appConfig.getNowScreen().getContextSensitiveHelp() : null;
    }

    @Override
    public RemindersConfig getRemindersConfig() {
        return appConfig.getFeatures() != null ? appConfig.getFeatures().getReminders() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getRecordingDetailsHelpConfig() {
        // Null when detail screen actions has no recording entry.
        return appConfig.getDetailScreenActions().getRecording() != null
                ? appConfig.getDetailScreenActions().getRecording().getContextSensitiveHelp() : null;
    }

    @Override
    public int getPincodeLockoutMinutes() {
        // Expects the general section to be present.
        return appConfig.getGeneral().getPincodeLockoutMinutes();
    }

    @Override
    public ContextSensitiveHelpConfig getVodHelpConfig() {
        return appConfig.getVideoOnDemand() != null ? appConfig.getVideoOnDemand().getContextSensitiveHelp() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getVerticalTvGuideHelpConfig() {
        return appConfig.getVerticalTVGuide().getContextSensitiveHelp();
    }

    @Override
    public void setSelectedEnvironment(ServerEnvironment theme) {
        // Persists the environment, and every later getSelectedEnvironment call returns it.
        settingsStore.setEnvironmentConfig(theme);
    }

    @Override
    public boolean isTrackViewingDisagreeButtonHidden() {
        TrackViewingBehaviorConfig trackViewingBehaviour = appConfig.getStartup().getTrackViewingBehavior();
        return trackViewingBehaviour != null && trackViewingBehaviour.hideDisagreeButton();
    }

    @Override
    public boolean isBroadpeakEnabled() {
        // The feature counts as enabled when its block exists, whatever it contains.
        return appConfig.getFeatures() != null && appConfig.getFeatures().getBroadpeak() != null;
    }

    @Override
    public int getAdSkippingPopupTimeout() {
        // 0 when ad skipping is not configured.
        return isAdSkippingEnabled() ? appConfig.getFeatures().getAdSkipping().getPopupTimeoutInSeconds() : 0;
    }

    @Override
    public boolean isRemoteControlFeatureEnabled() {
        // False when the config has no features section.
        return appConfig.getFeatures() != null && appConfig.getFeatures().getRemoteControl();
    }

    @Override
    public ContextSensitiveHelpConfig getPlayerChannelListHelpConfig() {
        return appConfig.getPlayerChannelList() != null
                ? appConfig.getPlayerChannelList().getContextSensitiveHelp() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getEventDetailsHelpConfig() {
        return appConfig.getDetailScreenActions().getEvent() != null
                ? appConfig.getDetailScreenActions().getEvent().getContextSensitiveHelp() : null;
    }

    @Override
    public int getRestartAfterInBackgroundSeconds() {
        // 0 when the config has no restart triggers block.
        return appConfig.getRestartTriggersConfig() != null
                ? appConfig.getRestartTriggersConfig().getAfterInBackgroundSeconds() : 0;
    }

    @Override
    public MqttConfig getMqttConfig() {
        return appConfig.getFeatures() != null ? appConfig.getFeatures().getMqtt() : null;
    }

    @Override
    public boolean isShowRelatedContent() {
        return appConfig.getGeneral().isShowRelatedContent();
    }

    @Override
    public ContextSensitiveHelpConfig getPinCodePopupHelpConfig() {
        return appConfig.getPinCodePopup() != null
                ? appConfig.getPinCodePopup().getContextSensitiveHelp() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getChannelGuideHelpConfig() {
        return appConfig.getChannelGuide().getContextSensitiveHelp();
    }

    @Override
    public int getMinimumSearchCharacters() {
        // Falls back to 3 when the config has no search section.
        return appConfig.getSearch() != null ? appConfig.getSearch().getMinimumSearchCharacters() : 3;
    }

    @Override
    public boolean isSeriesRecordingsEnabled() {
        // Goes through getNpvrConfig, so a missing features or npvr block gives false.
        NpvrConfig npvrConfig = getNpvrConfig();
        return npvrConfig != null && npvrConfig.isSeriesRecordings();
    }

    @Override
    public ContextSensitiveHelpConfig getChannelListManageHelpConfig() {
        return appConfig.getChannelListManage() != null ? appConfig.getChannelListManage().getContextSensitiveHelp() : null;
    }

    @Override
    public boolean isSkipForwardHidden() {
        // True only when ad skipping is configured and its hide-skip-forward flag is set.
        return isAdSkippingEnabled() && appConfig.getFeatures().getAdSkipping().getHideSkipForward();
    }

    @Override
    public ContextSensitiveHelpConfig getHomeHelpConfig() {
        return appConfig.getHomeScreen() != null ? appConfig.getHomeScreen().getContextSensitiveHelp() : null;
    }

    @Override
    public List<HomeMenuTab> getHomeItems() {
        // Maps the configured names to tabs in order and drops names that HomeMenuTab cannot
        // resolve. For external tabs, MyAccount and Help get their URL from the matching config
        // section. HomeMenuTab is an enum, as the switch on its constants shows, so setExternalUrl
        // changes the shared constant, and the URL set here is what every holder of that tab sees
        // until the next call.
        List<HomeMenuTab> converted = new ArrayList<>();
        List<String> items = appConfig.getGeneral().getMoreConfigurationScreens();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                HomeMenuTab home = HomeMenuTab.getHomeMenuTab(items.get(i));
                if (home != null) {
                    if (home.isExternal()) {
                        switch (home) {
                            case MyAccount:
                                // Yields null when the section or its URL is missing, which clears
                                // any URL set by an earlier call.
                                home.setExternalUrl(appConfig.getMyAccount() != null &&
                                        appConfig.getMyAccount().getExternalUrl() != null
                                        ? appConfig.getMyAccount().getExternalUrl() : null);
                                break;
                            case Help:
                                home.setExternalUrl(appConfig.getHelp() != null &&
                                        appConfig.getHelp().getExternalUrl() != null
                                        ? appConfig.getHelp().getExternalUrl() : null);
                                break;
                            default:
                                // Any other external tab keeps whatever URL it already had and is
                                // still added to the list.
                                Timber.d("HomeMenuTab is marked as external but unknown in NexxConfiguration: %s", home.getId());
                        }
                    }
                    converted.add(home);
                }
            }
        }
        return converted;
    }

    @Override
    public int getDefaultParentalRatingRank() {
        // Expects the startup section and its allowed-to-see block to be present.
        return appConfig.getStartup().getAllowedToSee().getDefaultRank();
    }

    @Override
    public int getBookmarkThreshold() {
        // Only 0 falls back to 60; negative values are returned unchanged, e.g. -5 gives -5.
        return appConfig.getPlayer().getBookmarkThreshold() != 0 ? appConfig.getPlayer().getBookmarkThreshold() : 60;
    }

    @Override
    public ContextSensitiveHelpConfig getChannelListHelpConfig() {
        return appConfig.getChannelListScreen() != null ? appConfig.getChannelListScreen().getContextSensitiveHelp() : null;
    }

    @Override
    public List<PrimeTimeSlot> getPrimeTimeSlots(Date dateForInvalidation) {
        // Each configured prime time is looked up by its exact name through PrimeTimeSlot.valueOf.
        // When a time is configured, the slot's date becomes the day of dateForInvalidation at
        // that time, e.g. 20:30 gives that day at 20:30:00.000. Slots without a time are still
        // added, with their date not set here.
        List<PrimeTimeSlot> converted = new ArrayList<>();
        PrimeTime[] items = appConfig.getGeneral().getEpg().getPrimeTimes();
        if (items != null) {
            for (PrimeTime primeTime : items) {
                PrimeTimeSlot primeTimeSlot = PrimeTimeSlot.valueOf(primeTime.getName());
                if (primeTime.getTime() != null)
                    primeTimeSlot.setDate(withTimeOfDay(dateForInvalidation, primeTime.getTime().getHour(),
                            primeTime.getTime().getMinute()));
                converted.add(primeTimeSlot);
            }
        }
        return converted;
    }

    @Override
    public void setRememberServerEnvironment(boolean showRefresh) {
        // Persists the flag in the debug preferences under the server URL remembered setting.
        settingsStore.setServerUrlRemembered(showRefresh);
    }

    /**
     * Stores the appConfig received from the server and marks the config as loaded.
     *
     * @param appConfig configuration that is received from the server
     */
    @Override
    public void setAppConfig(AppConfig appConfig) {
        // The config is kept only in memory; this method does not write it to appConfigStore, so a
        // new instance starts again from whatever the store holds.
        this.appConfig = appConfig;
        this.configLoaded = true;
    }

    @Override
    public Integer getContinuousPlayLimitSeconds() {
        // Null when continuous play is not configured.
        return isContinuousPlayEnabled() ? appConfig.getFeatures().getContinuousPlay().getLimitInSeconds() : null;
    }

    @Override
    public boolean isFakeParentProfileEnabled() {
        return appConfig.getGeneral().getFakeParentProfileEnabled();
    }

    @Override
    public ContextSensitiveHelpConfig getVodAssetDetailsHelpConfig() {
        return appConfig.getDetailScreenActions().getVodAsset() != null
                ? appConfig.getDetailScreenActions().getVodAsset().getContextSensitiveHelp() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getSettingsHelpConfig() {
        return appConfig.getSettings().getContextSensitiveHelp();
    }

    @Override
    public int getRestartAfterLastRestartSeconds() {
        return appConfig.getRestartTriggersConfig() != null
                ? appConfig.getRestartTriggersConfig().getAfterLastRestartSeconds() : 0;
    }

    @Override
    public boolean isGoogleCastConfigured() {
        return appConfig.getFeatures() != null && appConfig.getFeatures().getGoogleCast() != null;
    }

    @Override
    public int getAfterPauseTimeout() {
        return appConfig.getPlayer().getAfterPauseTimeout();
    }

    @Override
    public Date getPrimeTimeOn(Date dateForInvalidation) {
        // The day of the given date at the configured EPG prime time, with seconds and
        // milliseconds cleared.
        return withTimeOfDay(dateForInvalidation, getPrimeTimeHour(), getPrimeTimeMinute());
    }

    @Override
    public List<PlayerOption> getPlayerItems() {
        // Expects the player section to be present; navigation button names that PlayerOption
        // cannot resolve are dropped.
        return toPlayerOptions(appConfig.getPlayer().getNavigationButtons());
    }

    @Override
    public List<SettingKey> getCategoryItems() {
        // Same mapping as the player options: names keep their order, unresolvable names are
        // dropped, and a null list gives an empty result.
        List<SettingKey> converted = new ArrayList<>();
        List<String> items = appConfig.getSettings().getScreens();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                SettingKey setting = SettingKey.getSetting(items.get(i));
                if (setting != null) converted.add(setting);
            }
        }
        return converted;
    }

    @Override
    public AppConfig getAppConfig() {
        return appConfig;
    }

    @Override
    public boolean isSkipBackwardEnabledDuringLiveTv() {
        return appConfig.getPlayer().isSkipBackwardEnabledDuringLiveTv();
    }

    @Override
    public boolean isDownloadToOwnEnabled() {
        // getAppConfig returns the same field the other getters read directly.
        return getAppConfig().getFeatures() != null && getAppConfig().getFeatures().getDownloadToOwn();
    }

    @Override
    public ContextSensitiveHelpConfig getPlayerHelpConfig() {
        return appConfig.getPlayer().getContextSensitiveHelp();
    }

    @Override
    public String getGoogleCastLicenseUrl() {
        // Taken from the selected environment, so it follows setSelectedEnvironment.
        return getSelectedEnvironment().googleCastLicenseUrl;
    }

    @Override
    public boolean isShowNowLabels() {
        return appConfig.getGeneral().isShowNowLabels();
    }

    @Override
    public String getDrmServerUrl() {
        // Taken from the selected environment rather than from the config.
        return getSelectedEnvironment().drmServerUrl;
    }

    @Override
    public int getPincodeMaximumAttempts() {
        return appConfig.getGeneral().getPincodeMaximumAttempts();
    }

    @Override
    public boolean isAdSkippingEnabled() {
        return appConfig.getFeatures() != null && appConfig.getFeatures().getAdSkipping() != null;
    }

    @Override
    public int getSkipBackwardSeconds() {
        return appConfig.getPlayer().getSkipBackward();
    }

    @Override
    public int getVerticalTvGuideStartHour() {
        return appConfig.getVerticalTVGuide().getStartTime().getHour();
    }

    @Override
    public boolean isSeekBarEnabledDuringLiveTv() {
        return appConfig.getPlayer().isSeekBarEnabledDuringLiveTv();
    }

    @Override
    public List<StartupStep> getStartupSteps() {
        return appConfig.getStartup().getStartupSteps();
    }

    /**
     * Hour of the configured EPG prime time.
     */
    public int getPrimeTimeHour() {
        // Expects the general section, the EPG block and its prime time to be present.
        return appConfig.getGeneral().getEpg().getPrimeTime().getHour();
    }

    @Override
    public GoogleCastConfig getGoogleCastConfig() {
        return appConfig.getFeatures() != null ? appConfig.getFeatures().getGoogleCast() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getChannelGridHelpConfig() {
        return appConfig.getChannelGrid() != null ? appConfig.getChannelGrid().getContextSensitiveHelp() : null;
    }

    /**
     * Minute of the configured EPG prime time.
     */
    public int getPrimeTimeMinute() {
        return appConfig.getGeneral().getEpg().getPrimeTime().getMinute();
    }

    @Override
    public boolean isNavigationBarSettingsButtonEnabled() {
        return appConfig.getGeneral().getNavigationBarSettingsButtonEnabled();
    }

    @Override
    public boolean isContinuousPlayEnabled() {
        return appConfig.getFeatures() != null && appConfig.getFeatures().getContinuousPlay() != null;
    }

    public FeatureContextSensitiveHelp getFeatureHelp() {
        // Null when there are no features or no feature help; getFilteredNames treats null as help
        // being switched off.
        return appConfig.getFeatures() != null &&
                appConfig.getFeatures().getFeatureContextSensitiveHelp() != null
                ? appConfig.getFeatures().getFeatureContextSensitiveHelp()
                : null;
    }

    @Override
    public void clearSettings() {
        // Only the flag is reset: appConfig is kept, so the getters still answer from the previous
        // config while isConfigLoaded returns false until the next setAppConfig.
        configLoaded = false;
    }

    @Override
    public int getMinChannelListNameCharacters() {
        // Falls back to 3 when the feature is absent or the configured minimum is 0 or below.
        return isEditableChannelListEnabled() && appConfig.getFeatures().getEditableChannelList().getMinNameCharacters() > 0
                ? appConfig.getFeatures().getEditableChannelList().getMinNameCharacters() : 3;
    }

    @Override
    public ContextSensitiveHelpConfig getVodSeriesDetailsHelpConfig() {
        return appConfig.getDetailScreenActions().getVodSeries() != null ? appConfig.getDetailScreenActions().getVodSeries().getContextSensitiveHelp() : null;
    }

    @Override
    public String getPincodeRecoveryUrl() {
        return appConfig.getGeneral().getPincodeRecoveryUrl();
    }

    public NpvrConfig getNpvrConfig() {
        return appConfig.getFeatures() != null ? appConfig.getFeatures().getNpvr() : null;
    }

    @Override
    public ContextSensitiveHelpConfig getGridTvGuideHelpConfig() {
        return appConfig.getGridTvGuide() != null ? appConfig.getGridTvGuide().getContextSensitiveHelp() : null;
    }

    @Override
    public List<String> getFilteredNames(String helpMethod, String helpName, ContextSensitiveHelpConfig config) {
        // Keeps only the help texts that have not yet been shown repeatCount times. A text counts
        // as unseen when there is no counter for helpName, no entry for helpMethod, or no entry
        // under the key helpMethod followed by the text. Otherwise its stored count must be below
        // repeatCount. The result is empty when feature help is off, config is null, or it has no
        // items.
        List<String> names = new ArrayList<>();
        //if feature is not enabled and no items to show means no help is required or is not configured
        if (getFeatureHelp() != null  && config != null && config.getHelpItems().getItems() != null) {
            int repeatCount = config.getRepeatCount();
            // Counters are stored per helpName; this method only reads them.
            HelpItemsCounter counter = appConfigStore.getHelpItemsCounter(helpName);
            for (String text : config.getHelpItems().getItems()) {
                if (counter == null || !counter.helpItemsCounter().containsKey(helpMethod) ||
                        !counter.helpItemsCounter().get(helpMethod).containsKey(helpMethod + text)) {
                    names.add(text);
                } else {
                    // The comparison is strict; e.g. with repeatCount 2, a stored count of 1 keeps
                    // the text and 2 drops it, and with repeatCount 0 any counted text is dropped.
                    if (repeatCount > counter.helpItemsCounter().get(helpMethod).get(helpMethod + text)) {
                        names.add(text);
                    }
                }
            }
        }
        return names;
    }

    @Override
    public ContextSensitiveHelpConfig getPlayerBingeWatchingHelpConfig() {
        return appConfig.getPlayerBingeWatching() != null
                ? appConfig.getPlayerBingeWatching().getContextSensitiveHelp() : null;
    }

    @Override
    public boolean isForgotMyPincodeAsNativePopup() {
        return appConfig.getGeneral().isForgotMyPincodeAsNativePopup();
    }

    @Override
    public ContextSensitiveHelpConfig getChannelListCreateHelpConfig() {
        return appConfig.getChannelListCreate() != null
                ? appConfig.getChannelListCreate().getContextSensitiveHelp() : null;
    }

    @Override
    public boolean isConfigLoaded() {
        // True only after a setAppConfig call with no clearSettings since; the config read in the
        // constructor does not set it.
        return configLoaded;
    }

    @Override
    public boolean isConfirmPincodeOnDeviceRemove() {
        DeviceManagementConfig deviceManagement = appConfig.getStartup().getDeviceManagement();
        return deviceManagement != null && deviceManagement.isConfirmPincodeOnDeviceRemove();
    }

    @Override
    public boolean isNavigationBarGridTvButtonEnabled() {
        // False when the config has no now screen section.
        return appConfig.getNowScreen() != null ?
                appConfig.getNowScreen().isNavigationBarGridTVButtonEnabled()
                : false;
    }

    @Override
    public int getSkipForwardSeconds() {
        return appConfig.getPlayer().getSkipForward();
    }

    @Override
    public int getVerticalTvGuideStartMinute() {
        return appConfig.getVerticalTVGuide().getStartTime().getMinute();
    }

    @Override
    public int getEpgDaysInFuture() {
        return appConfig.getGeneral().getEpg().getDaysInFuture();
    }

    @Override
    public String getCastReceiverApplicationId() {
        return getSelectedEnvironment().googleCastReceiverAppId;
    }

    @Override
    public List<Integer> getChannelGuideTimeslots() {
        return appConfig.getChannelGuide().getTimeslots();
    }

    @Override
    public List<HomeMenuTab> getRecommendedItems() {
        // Maps the general screens list to tabs the same way getHomeItems does, but it sets no
        // external URLs.
        List<HomeMenuTab> converted = new ArrayList<>();
        List<String> items = appConfig.getGeneral().getScreens();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                HomeMenuTab home = HomeMenuTab.getHomeMenuTab(items.get(i));
                if (home != null) converted.add(home);
            }
        }
        return converted;
    }

    @Override
    public long getSearchInputTimeoutMillis() {
        // Falls back to 1000 milliseconds when the config has no search section.
        return appConfig.getSearch() != null ? appConfig.getSearch().getSearchInputTimeoutMillis() : 1000;
    }

    @Override
    public int getChannelGuideStartMinute() {
        return appConfig.getChannelGuide().getStartTime().getMinute();
    }

    @Override
    public String getLoggingServerUrl() {
        return getSelectedEnvironment().loggingServerUrl;
    }

    @Override
    public List<Date> getEpgDates() {
        // Returns one date per day from past days before today through future days after today,
        // inclusive; e.g. 7 past and 3 future days give 11 dates. Each iteration takes a fresh
        // calendar for now, so every date keeps the current time of day rather than midnight.
        List<Date> dates = new ArrayList<>();
        int past = getEpgDaysInPast();
        int future = getEpgDaysInFuture();
        for (int i = -past; i <= future; i++) {
            Calendar calendar = Clock.getCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            dates.add(calendar.getTime());
        }
        return dates;
    }

    @Override
    public ContextSensitiveHelpConfig getMyLibraryHelpConfig() {
        return appConfig.getMyLibrary() != null ? appConfig.getMyLibrary().getContextSensitiveHelp() : null;
    }

    @Override
    public boolean isBlackoutParentalRatingChecksEnabled() {
        return appConfig.getPlayer().isEnableBlackoutParentalRatingChecksInGuardTimes();
    }

    @Override
    public boolean isLiveShownAsCatchup() {
        // True only when the npltv block exists and its flag for showing past events as catch-up
        // is set.
        return appConfig.getFeatures() != null && appConfig.getFeatures().getNpltv() != null
                && appConfig.getFeatures().getNpltv().getShowPastEventAsCUTV();
    }

    @Override
    public boolean isSearchConfigured() {
        return appConfig.getSearch() != null;
    }

    @Override
    public int getSkipBeforeGuardChunkSizeBufferInSeconds() {
        return appConfig.getPlayer().getSkipBeforeGuardChunkSizeBufferInSeconds();
    }

    @Override
    public int getSecondsPerDay() {
        // 60 seconds times 60 minutes times 24 hours, i.e. 86400.
        return 60 * 60 * 24;
    }

    @Override
    public int getPollInterval() {
        return 5;
    }
}
