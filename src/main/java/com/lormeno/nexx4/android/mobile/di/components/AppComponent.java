/*
 * Declares the accessors through which the rest of the app reaches its shared objects: each method
 * takes no arguments and returns one object, and an implementing class supplies it. Many types can
 * be reached under several method names, among them SettingsProvider, Analytics, LoginStep2 and
 * l_2<AppState>. Go by the return type, not the method name, to know what an accessor gives. Only
 * viewModelFactory() and settingsProvider() have bodies here, and each just forwards to another
 * accessor of this interface.
 */
package com.lormeno.nexx4.android.mobile.di.components;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.cache.DiskCache;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveController;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.reminder.ReminderScheduler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.playback.PlayerFactory;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.AppConfigStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelManagementStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.CommunityStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.DialogStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LanguageStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LaunchStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.MasterPinStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.MasterPincodeOnboarding;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.PrivacyStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfileOnboardingStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfileStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilesOnboarding;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.QuickStartGuideStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.TermsAndConditionsStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.VersionCheckStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.WelcomeStep;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import d.k.a.l_2;
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

/**
 * Every method except the two defaults at the end is abstract, so an implementing class must
 * supply each accessor, aliases included.
 */
public interface AppComponent {

    /**
     * Returns l_2<AppState>, the same type as getStore(), getReminders(), getLifecycleProvider()
     * and getAppStateObservable(). Whether these give one shared object depends on the
     * implementing class.
     */
    l_2<AppState> getSessionProvider();
    /**
     * viewModelFactory() at the end of this interface forwards here, so whatever this accessor
     * returns is what both names give.
     */
    ViewModelProvider.Factory getViewModelFactory();
    /**
     * Gives an OkHttp HttpLoggingInterceptor, the type also returned by getNetworkInterceptor()
     * and getCache().
     */
    HttpLoggingInterceptor getWorkManager();
    MqttManager getDatabaseHelper();
    /**
     * Gives a ChuckInterceptor, the type also returned by getRequestInterceptor() and
     * getCookieJar().
     */
    ChuckInterceptor getImageLoader();
    /**
     * SchedulerProvider is also returned by getSchedulerProvider() and schedulerProvider().
     */
    SchedulerProvider getSettingsManager();
    NexxApiService getUserStore();
    /**
     * AccessManager is also returned by getAccessManager() and accessManager().
     */
    AccessManager getUtilsHelper();
    PlayerFactory getPlayerConfig();
    WelcomeStep getFingerprintHelper();
    Analytics getAnalytics();
    UserPreferences getChannelRepository();
    /**
     * Most accessors in this stretch return startup step types from ui.startup.steps. For example,
     * getHomeNavigator() returns AppConfigStep, which getAppConfigStep() also returns.
     */
    PrivacyStep getSplashNavigator();
    AppConfigStep getHomeNavigator();
    MasterPinStep getVodNavigator();
    MasterPincodeOnboarding getRecordingNavigator();
    LaunchStep getPinNavigator();
    ProfilesOnboarding getNetworkMonitor();
    ReminderManager getRouter();
    FingerPrintingController getFingerprintManager();
    QuickStartGuideStep getLoginNavigator();
    TermsAndConditionsStep getSettingsNavigator();
    SettingViewFactory getViewFactory();
    ChannelStep getSearchNavigator();
    CastSession getEventBus();
    CommunityStep getStartupNavigator();
    DialogStep getHighlightsNavigator();
    /**
     * NetworkMonitor is also returned by getNetworkStateMonitor() and networkMonitor().
     */
    NetworkMonitor getDeviceInfo();
    ImageSizeSource getAccountService();
    ProfileStep getEventNavigator();
    ScreenInfo getCastingStateStore();
    LoginStep2 getPlayerNavigator();
    ReminderScheduler getAnalyticsTracker();
    RemoteControl getProfileSelector();
    VersionCheckStep getCommunityService();
    ActionFactory getActionFactory();
    SessionKeepAliveController getDeviceRepository();
    /**
     * settingsProvider() forwards to this accessor. SettingsProvider is also returned by
     * configProvider(), config(), getConfig(), getConfigManager(), getConfigProvider(),
     * getConfigRepository() and getAppConfig().
     */
    SettingsProvider getSettingsProvider();
    ProfileOnboardingStep getStartupDelegate();
    DiskCache getLibraryRepository();
    ConnectivityMonitor getContextProvider();
    LanguageStep getMessageNavigator();
    ChannelManagementStep getLocalStore();
    AppConfigStep getAppConfigStep();
    NetworkMonitor getNetworkStateMonitor();

    l_2<AppState> getStore();
    l_2<AppState> getReminders();
    l_2<AppState> getLifecycleProvider();
    l_2<AppState> getAppStateObservable();
    SchedulerProvider getSchedulerProvider();
    SchedulerProvider schedulerProvider();
    AccessManager getAccessManager();
    AccessManager accessManager();
    /**
     * The only accessor for ScreenTracker in this interface.
     */
    ScreenTracker getPlayerStore();
    SettingsProvider configProvider();
    SettingsProvider config();
    SettingsProvider getConfig();
    SettingsProvider getConfigManager();
    SettingsProvider getConfigProvider();
    SettingsProvider getConfigRepository();
    SettingsProvider getAppConfig();
    /**
     * Analytics has eight accessors: getAnalytics() above and the seven from here down.
     */
    Analytics getAnalyticsManager();
    Analytics getAnalyticsLogger();
    Analytics getAnalyticsReporter();
    Analytics getAnalyticsRepository();
    Analytics getLogEventSink();
    Analytics analyticsService();
    Analytics analyticsTracker();
    /**
     * The login step: it shows the login screen and opens and ends the session.
     */
    LoginStep2 sessionManager();
    /**
     * LoginStep2 is also returned by getPlayerNavigator(), sessionManager() and the next two
     * methods.
     */
    LoginStep2 loginHandler();
    LoginStep2 getGuestModeManager();
    LoginStep2 getAppInitializer();
    NexxApiService deviceManager();
    /**
     * MqttManager is also returned by getDatabaseHelper().
     */
    MqttManager getMqttManager();
    /**
     * The only accessor for PlayerPreferences, which comes from the preferences2 package, not from
     * preferences like UserPreferences.
     */
    PlayerPreferences getPreferencesStore();
    /**
     * The two debug interceptors, for the player's own HTTP client.
     */
    ChuckInterceptor getRequestInterceptor();
    /**
     * The same HttpLoggingInterceptor type as getWorkManager() and getCache().
     * getRequestInterceptor() above is the ChuckInterceptor half of the pair.
     */
    HttpLoggingInterceptor getNetworkInterceptor();
    ChuckInterceptor getCookieJar();
    HttpLoggingInterceptor getCache();
    RemoteControl getRemoteControl();
    /**
     * CastSession is also returned by getEventBus() and getCastManager().
     */
    CastSession getCastSession();
    CastSession getCastManager();
    /**
     * From here, short-named accessors repeat earlier types. imageSizeSource() matches
     * getAccountService(), screenInfo() matches getCastingStateStore(), settingViewFactory()
     * matches getViewFactory(), diskCache() matches getLibraryRepository() and
     * getFingerprintStore() matches getFingerprintManager().
     */
    ImageSizeSource imageSizeSource();
    ScreenInfo screenInfo();
    SettingViewFactory settingViewFactory();
    DiskCache diskCache();
    FingerPrintingController getFingerprintStore();
    /**
     * ReminderManager is also returned by getRouter(), getDataBaseWrapper() and reminderHandler().
     * ContextBoundFactory builds one from ten dependencies.
     */
    ReminderManager getReminderService();
    ReminderManager getDataBaseWrapper();
    ReminderManager reminderHandler();
    NetworkMonitor networkMonitor();
    /**
     * ConnectivityMonitor is also returned by getContextProvider(). ModelBindingFactory offers
     * DefaultConnectivityMonitor under this type.
     */
    ConnectivityMonitor connectivityService();
    /**
     * The one ChannelListController: it loads the channels of the selected channel list into the
     * general channel list state.
     */
    ChannelListController getChannelListController();

    /**
     * The one channel filter of the TV guide.
     */
    com.lormeno.nexx4.android.mobile.ui.verticaltvguide.ChannelFilter getChannelFilter();

    /**
     * The one selected-channel store of the grid guide.
     */
    com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.SelectedChannelStore selectedChannelStore();

    /**
     * Another name for {@link #getViewModelFactory()}.
     */
    default ViewModelProvider.Factory viewModelFactory() {
        // Because this is a default body, an implementation needs to supply only
        // getViewModelFactory(). Overriding this method alone would let the two names return
        // different factories.
        return getViewModelFactory();
    }

    /**
     * Another name for {@link #getSettingsProvider()}.
     */
    default SettingsProvider settingsProvider() {
        // Works like viewModelFactory(): both names give what getSettingsProvider() returns,
        // unless an implementation overrides this default.
        return getSettingsProvider();
    }
}
