/*
 * Wires the app's dependency graph as a Dagger-style component. Builder supplies the single
 * AppModule, the constructor creates the other ten modules, and initialize() then assigns every
 * Provider field so that each provider's inputs are already set when it is created. A provider
 * wrapped in DoubleCheck builds its object on the first get() and returns that same object
 * afterwards, so one component holds one store, one settings object and one set of OkHttp clients.
 * Unwrapped providers hold no instance of their own here. viewModelProviders() gathers the view
 * model providers into a class-keyed map behind the ViewModelProvider.Factory, and the interface
 * getters below only call get() on these fields, often several getters on the same field.
 */
package com.lormeno.nexx4.android.mobile.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.cast.framework.CastContext;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.lormeno.nexx4.android.mobile.analytics.CrashInfoUpdater;
import com.lormeno.nexx4.android.mobile.analytics.CrashInfoUpdaterFactory;
import com.lormeno.nexx4.android.mobile.analytics.FirebaseScreenTracker;
import com.lormeno.nexx4.android.mobile.analytics.FirebaseScreenTrackerFactory;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.AppConfigSettings;
import com.lormeno.nexx4.android.mobile.appconfig.AppConfigSettingsFactory;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidDeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidDeviceDescriptorFactory;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidScreenInfo;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidScreenInfoFactory;
import com.lormeno.nexx4.android.mobile.appconfig.device.DefaultDeviceNameProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DefaultDeviceNameProviderFactory;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceNameProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appstate.AppStateReducer;
import com.lormeno.nexx4.android.mobile.casting.CastController_Factory;
import com.lormeno.nexx4.android.mobile.casting.CastHandler;
import com.lormeno.nexx4.android.mobile.casting.CastMessageBuilder;
import com.lormeno.nexx4.android.mobile.casting.CastMessageBuilderFactory;
import com.lormeno.nexx4.android.mobile.casting.CastPayloadBuilder;
import com.lormeno.nexx4.android.mobile.casting.CastPayloadBuilderFactory;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.casting.CastSetupFactory;
import com.lormeno.nexx4.android.mobile.casting.CastSetupFactory_Factory;
import com.lormeno.nexx4.android.mobile.casting.CastingConfigFactory_Factory;
import com.lormeno.nexx4.android.mobile.casting.expanded.ExpandedControllerViewModel;
import com.lormeno.nexx4.android.mobile.casting.mini.NexxMiniControllerViewModel;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.connectivity.DefaultConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.connectivity.DefaultConnectivityMonitorFactory;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PlaybackRepositoryImpl;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.PreferencesStoreFactory;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.CompositeTracker;
import com.lormeno.nexx4.android.mobile.data.analytics.CompositeTrackerFactory;
import com.lormeno.nexx4.android.mobile.data.analytics.LoggerFactory;
import com.lormeno.nexx4.android.mobile.data.analytics.LoggerFactory_Factory;
import com.lormeno.nexx4.android.mobile.data.cache.DiskCache;
import com.lormeno.nexx4.android.mobile.data.cache.SettingsRequest;
import com.lormeno.nexx4.android.mobile.data.cache.SettingsRequestFactory;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.downloader.NoOpDownloadManager;
import com.lormeno.nexx4.android.mobile.data.downloader.NoOpDownloadManagerFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory_Factory;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.MqttMessageHandler;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.MqttMessageHandler_Factory;
import com.lormeno.nexx4.android.mobile.data.network.ApolloLoggingInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.ApolloLoggingInterceptorFactory;
import com.lormeno.nexx4.android.mobile.data.network.AuthManager;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.ErrorResponseInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.ErrorResponseInterceptorFactory;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.data.network.MqttManagerFactory;
import com.lormeno.nexx4.android.mobile.data.network.MqttManagerImpl;
import com.lormeno.nexx4.android.mobile.data.network.NetworkServiceFactory;
import com.lormeno.nexx4.android.mobile.data.network.RemoteDataSource;
import com.lormeno.nexx4.android.mobile.data.network.RemoteRepository;
import com.lormeno.nexx4.android.mobile.data.network.SessionHeartbeat;
import com.lormeno.nexx4.android.mobile.data.network.SessionHeartbeatFactory;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveController;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveUpdater;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveUpdaterFactory;
import com.lormeno.nexx4.android.mobile.data.network.SignatureRetryInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.SignatureRetryInterceptorFactory;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptorFactory;
import com.lormeno.nexx4.android.mobile.data.preferences.SharedPreferencesUserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences.SharedPreferencesUserPreferencesFactory;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.DebugPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.DebugPreferencesFactory;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferencesFactory;
import com.lormeno.nexx4.android.mobile.di.factories.ContextBoundFactory;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.di.providers.*;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.image.ResourceImageSizeProvider;
import com.lormeno.nexx4.android.mobile.image.ResourceImageSizeProvider_Factory;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.messaging.MessagingSchedulerFactory;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.playback.PlayerFactory;
import com.lormeno.nexx4.android.mobile.playback.PlayerFactoryProvider;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.reminder.ReminderScheduler;
import com.lormeno.nexx4.android.mobile.reminder.ReminderScheduler_Factory;
import com.lormeno.nexx4.android.mobile.scheduler.DefaultSchedulerProvider;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProviderFactory;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridViewModel;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListManageViewModel;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsViewModel;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditPresenter;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.event.EventPresenter;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.EventSeriesPresenter;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsPresenter;
import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListViewModel;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailPresenter;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperViewModel;
import com.lormeno.nexx4.android.mobile.ui.more.MorePresenter;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardViewModel;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryPresenter;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.now.NowViewModel;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerPresenter;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListPresenter;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController_Factory;
import com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileSelectorViewModel;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlImpl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlImpl_Factory;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.DeviceDiscoveryViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteViewModel;
import com.lormeno.nexx4.android.mobile.ui.search.SearchViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemViewModel;
import com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.AccountsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.editfamily.ProfileEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.LanguageSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsMainViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.MiscellaneousSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin.ConfirmPinViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.PinSubsectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.ProfilesSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingPresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.StreamingSettingsViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.StreamingQualityEditViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunitySelectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementPresenter;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.*;
import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeViewModel;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuidePresenter;
import com.lormeno.nexx4.android.mobile.ui.vod.VodPresenter;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesPresenter;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.AccessManagerFactory;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;
import com.lormeno.nexx4.android.mobile.utils.ChannelListControllerFactory;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor_Factory;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import d.k.a.g_2;
import d.k.a.l_2;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the application's object graph, written by hand in the form the generated components of
 * this app take. Every binding comes from the modules' factories; a binding whose factory is
 * missing is built by a provider here that calls the module through {@link ModuleProxies} or the
 * class's constructor. Bindings of app-wide state (the store, the settings, the network clients,
 * the repositories, the managers and the startup steps) are kept once per component; view models
 * are new on every request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The only module that comes from outside, through Builder.appModule; many bindings below, from
   * Context to the API service, start from it.
   */
  private final AppModule appModule;

  private final AppModule2 appModule2;

  private final NetworkModule networkModule;

  private final NetworkModule2 networkModule2;

  private final NetworkModule3 networkModule3;

  private final CastModule castModule;

  private final AnalyticsModule analyticsModule;

  private final MapperModule mapperModule;

  private final ConnectionBindingModule connectionBindingModule;

  private final ModelBindingModule modelBindingModule;

  private final ViewModelModule viewModelModule;

  /**
   * Not wrapped in DoubleCheck, so ContextFactory is consulted on every get(); the Android-bound
   * bindings below take this provider.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<DefaultSchedulerProvider> defaultSchedulerProviderProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  private Provider<DebugPreferences> debugPreferencesProvider;

  private Provider<SharedPreferencesUserPreferences> sharedPreferencesUserPreferencesProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<DefaultDeviceNameProvider> defaultDeviceNameProviderProvider;

  private Provider<DeviceNameProvider> deviceNameProviderProvider;

  private Provider<AppConfigSettings> appConfigSettingsProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<ServerEnvironment> serverEnvironmentProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<AndroidScreenInfo> androidScreenInfoProvider;

  private Provider<ScreenInfo> screenInfoProvider;

  private Provider<AndroidDeviceDescriptor> androidDeviceDescriptorProvider;

  private Provider<DeviceDescriptor> deviceDescriptorProvider;

  private Provider<ResourceImageSizeProvider> resourceImageSizeProviderProvider;

  private Provider<ImageSizeSource> imageSizeSourceProvider;

  private Provider<NoOpDownloadManager> noOpDownloadManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<SettingsRequest> settingsRequestProvider;

  private Provider<DiskCache> diskCacheProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<DefaultConnectivityMonitor> defaultConnectivityMonitorProvider;

  private Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<ChuckInterceptor> chuckInterceptorProvider;

  private Provider<ClearableCookieJar> clearableCookieJarProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider;

  private Provider<SignatureRetryInterceptor> signatureRetryInterceptorProvider;

  private Provider<ApolloLoggingInterceptor> apolloLoggingInterceptorProvider;

  private Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProviderProvider;

  private Provider<AwsSigningInterceptor> awsSigningInterceptorProvider;

  /**
   * The signed client of NetworkModule, for the event-log sink.
   */
  private Provider<OkHttpClient> loggingOkHttpClientProvider;

  /**
   * The full interceptor chain of NetworkModule2, for the GraphQL client.
   */
  private Provider<OkHttpClient> graphQlOkHttpClientProvider;

  /**
   * The unsigned client of NetworkModule3, for sign-in, the session and plain downloads.
   */
  private Provider<OkHttpClient> plainOkHttpClientProvider;

  private Provider<NormalizedCacheFactory> normalizedCacheFactoryProvider;

  private Provider<CacheKeyResolver> cacheKeyResolverProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<RemoteRepository> remoteRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<PlaybackRepositoryImpl> playbackRepositoryImplProvider;

  private Provider<NexxApiService> nexxApiServiceProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<SessionHeartbeat> sessionHeartbeatProvider;

  private Provider<PlaybackListener> playbackListenerProvider;

  private Provider<LoggerFactory> loggerFactoryProvider;

  private Provider<CompositeTracker> compositeTrackerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseScreenTracker> firebaseScreenTrackerProvider;

  private Provider<ScreenTracker> screenTrackerProvider;

  private Provider<PlayerFactory> playerFactoryProvider;

  private Provider<PlayerController> playerControllerProvider;

  private Provider<AppStateReducer> appStateReducerProvider;

  /**
   * An array of g_2 that appModule2 builds from the player controller, the scheduler and
   * analytics; the store factory takes it together with the reducer and the user preferences.
   */
  private Provider<g_2[]> middlewaresProvider;

  /**
   * Wrapped in DoubleCheck, so a component has one l_2<AppState>; most bindings from the access
   * manager onward are built with it, and five getters return it.
   */
  private Provider<l_2<AppState>> storeProvider;

  private Provider<AccessManager> accessManagerProvider;

  private Provider<ActionFactory> actionFactoryProvider;

  private Provider<ChannelListController> channelListControllerProvider;

  private Provider<SessionKeepAliveUpdater> sessionKeepAliveUpdaterProvider;

  private Provider<SessionKeepAliveController> sessionKeepAliveControllerProvider;

  private Provider<MessagingNotificationScheduler> messagingNotificationSchedulerProvider;

  private Provider<ReminderManager> reminderManagerProvider;

  private Provider<ReminderScheduler> reminderSchedulerProvider;

  private Provider<MqttMessageHandler> mqttMessageHandlerProvider;

  private Provider<MqttManagerImpl> mqttManagerImplProvider;

  private Provider<MqttManager> mqttManagerProvider;

  private Provider<FingerPrintingController> fingerPrintingControllerProvider;

  private Provider<RemoteControlImpl> remoteControlImplProvider;

  private Provider<RemoteControl> remoteControlProvider;

  private Provider<PlayerPreferences> playerPreferencesProvider;

  private Provider<SettingViewFactory> settingViewFactoryProvider;

  private Provider<CrashInfoUpdater> crashInfoUpdaterProvider;

  private Provider<CastContext> castContextProvider;

  private Provider<CastSetupFactory> castSetupFactoryProvider;

  /**
   * Raw, as the generated components keep a binding whose type is not visible here.
   */
  @SuppressWarnings("rawtypes")
  private Provider castingConfigFactoryProvider;

  private Provider<CastMessageBuilder> castMessageBuilderProvider;

  private Provider<CastPayloadBuilder> castPayloadBuilderProvider;

  private Provider<CastHandler> castHandlerProvider;

  private Provider<CastSession> castSessionProvider;

  private Provider<WelcomeStep> welcomeStepProvider;

  private Provider<DialogStep> dialogStepProvider;

  private Provider<LanguageStep> languageStepProvider;

  private Provider<TermsAndConditionsStep> termsAndConditionsStepProvider;

  private Provider<MasterPincodeOnboarding> masterPincodeOnboardingProvider;

  private Provider<ProfileOnboardingStep> profileOnboardingStepProvider;

  private Provider<CommunityStep> communityStepProvider;

  private Provider<ProfilesOnboarding> profilesOnboardingProvider;

  private Provider<PrivacyStep> privacyStepProvider;

  private Provider<QuickStartGuideStep> quickStartGuideStepProvider;

  private Provider<ChannelManagementStep> channelManagementStepProvider;

  private Provider<ProfileStep> profileStepProvider;

  private Provider<MasterPinStep> masterPinStepProvider;

  private Provider<VersionCheckStep> versionCheckStepProvider;

  private Provider<LoginStep2> loginStep2Provider;

  private Provider<AppConfigStep> appConfigStepProvider;

  private Provider<LaunchStep> launchStepProvider;

  private Provider<ChannelStep> channelStepProvider;

  private Provider<ProfilePincodeOnboarding> profilePincodeOnboardingProvider;

  private Provider<MessageListViewModel> messageListViewModelProvider;

  private Provider<MessageDetailWrapperViewModel> messageDetailWrapperViewModelProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private Provider<RecordingViewModel> recordingViewModelProvider;

  private Provider<MorePresenter> morePresenterProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SettingsMainViewModel> settingsMainViewModelProvider;

  private Provider<ConfirmPinViewModel> confirmPinViewModelProvider;

  private Provider<PinSubsectionViewModel> pinSubsectionViewModelProvider;

  private Provider<MyLibraryPresenter> myLibraryPresenterProvider;

  private Provider<MyLibrarySettingsViewModel> myLibrarySettingsViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<NowViewModel> nowViewModelProvider;

  private Provider<PlayerPresenter> playerPresenterProvider;

  private Provider<ChannelListPresenter> channelListPresenterProvider;

  private Provider<ProfileSelectorViewModel> profileSelectorViewModelProvider;

  private Provider<ProfilesSettingsViewModel> profilesSettingsViewModelProvider;

  private Provider<PrivacyViewModel> privacyViewModelProvider;

  private Provider<MiscellaneousSettingsViewModel> miscellaneousSettingsViewModelProvider;

  private Provider<RemoteControlViewModel> remoteControlViewModelProvider;

  private Provider<RemoteViewModel> remoteViewModelProvider;

  private Provider<StartupViewModel> startupViewModelProvider;

  private Provider<MasterPincodeViewModel> masterPincodeViewModelProvider;

  private Provider<VerticalTVGuidePresenter> verticalTVGuidePresenterProvider;

  private Provider<LanguageViewModel> languageViewModelProvider;

  private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

  private Provider<AllowedToSeeViewModel> allowedToSeeViewModelProvider;

  private Provider<TrackViewingBehaviorViewModel> trackViewingBehaviorViewModelProvider;

  private Provider<ChannelGridViewModel> channelGridViewModelProvider;

  private Provider<ChannelReplayViewModel> channelReplayViewModelProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ChannelViewControlViewModel> channelViewControlViewModelProvider;

  private Provider<CommunitySelectionViewModel> communitySelectionViewModelProvider;

  private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

  private Provider<DeviceDiscoveryViewModel> deviceDiscoveryViewModelProvider;

  private Provider<HighlightsPresenter> highlightsPresenterProvider;

  private Provider<ChannelGuidePresenter> channelGuidePresenterProvider;

  private Provider<HorizontalTVGuidePresenter> horizontalTVGuidePresenterProvider;

  private Provider<DeviceManagementPresenter> deviceManagementPresenterProvider;

  private Provider<EventPresenter> eventPresenterProvider;

  private Provider<EventSeriesPresenter> eventSeriesPresenterProvider;

  private Provider<SeeMoreViewModel> seeMoreViewModelProvider;

  private Provider<SeeMorePagerViewModel> seeMorePagerViewModelProvider;

  private Provider<SeeMoreItemViewModel> seeMoreItemViewModelProvider;

  private Provider<StreamingSettingsViewModel> streamingSettingsViewModelProvider;

  private Provider<StreamingQualityEditViewModel> streamingQualityEditViewModelProvider;

  private Provider<AccountsViewModel> accountsViewModelProvider;

  private Provider<VodPresenter> vodPresenterProvider;

  private Provider<VodFolderViewModel> vodFolderViewModelProvider;

  private Provider<VodSeriesPresenter> vodSeriesPresenterProvider;

  private Provider<ProfileEditViewModel> profileEditViewModelProvider;

  private Provider<VodAssetDetailsViewModel> vodAssetDetailsViewModelProvider;

  private Provider<ChannelListManageViewModel> channelListManageViewModelProvider;

  private Provider<ChannelListsViewModel> channelListsViewModelProvider;

  private Provider<ChannelListEditViewModel> channelListEditViewModelProvider;

  private Provider<ChannelListEditPresenter> channelListEditPresenterProvider;

  private Provider<ChannelBlockingPresenter> channelBlockingPresenterProvider;

  private Provider<NexxMiniControllerViewModel> nexxMiniControllerViewModelProvider;

  private Provider<ExpandedControllerViewModel> expandedControllerViewModelProvider;

  private Provider<MqttDashboardViewModel> mqttDashboardViewModelProvider;

  /**
   * The last field assigned in initialize(), because its map reads every view model provider field
   * above.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Private, so Builder.build() is the only caller; by then the Builder has already rejected a
   * null or unset AppModule.
   */
  private DaggerAppComponent(AppModule appModule) {
    this.appModule = appModule;
    // The remaining modules take no constructor arguments, so the component creates its own; two
    // components built from the same Builder share the AppModule object but not these ten modules
    // or any cached instance.
    this.appModule2 = new AppModule2();
    this.networkModule = new NetworkModule();
    this.networkModule2 = new NetworkModule2();
    this.networkModule3 = new NetworkModule3();
    this.castModule = new CastModule();
    this.analyticsModule = new AnalyticsModule();
    this.mapperModule = new MapperModule();
    this.connectionBindingModule = new ConnectionBindingModule();
    this.modelBindingModule = new ModelBindingModule();
    this.viewModelModule = new ViewModelModule();
    // Must come after every module field is assigned: many create() calls in initialize() take a
    // module as their first argument and keep the reference they are given, so an earlier call
    // would hand them null modules.
    initialize();
  }

  /**
   * The constructor is private, so instances come only from Builder.build().
   */
  public static Builder builder() {
    // A fresh Builder each time; nothing is shared between builders until build() is called.
    return new Builder();
  }

  /**
   * Creates every provider in dependency order; nothing is built until a provider is asked.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Every Context consumer below receives this provider object, so whatever ContextFactory
    // returns is what the preferences, interceptors, cache and cast context are built from.
    this.contextProvider = ContextFactory.create(appModule);
    // The cast gives the lambda a target type, which DoubleCheck.provider needs because it is
    // generic over the provider type. The single Gson made here is the one handed to the user
    // preferences, the repository, the auth manager, messaging, reminders, casting and
    // fingerprinting.
    this.gsonProvider = DoubleCheck.provider((Provider<Gson>) () -> ModuleProxies.provideGson(appModule));
    // Cached so the messaging scheduler and the reminder manager, which both take this provider,
    // share one WorkManager.
    this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(appModule,
        contextProvider));
    this.defaultSchedulerProviderProvider = SchedulerProviderFactory.getInstance();
    // DoubleCheck here means mapperModule's binding runs once and every binding below that takes
    // schedulerProviderProvider gets that same SchedulerProvider; the default implementation is
    // asked for only while building it.
    this.schedulerProviderProvider = DoubleCheck.provider(DataMapperFactory.create(mapperModule,
        defaultSchedulerProviderProvider));
    this.debugPreferencesProvider = DoubleCheck.provider(DebugPreferencesFactory.create(contextProvider));
    // Takes both Context and Gson, so both providers must already be assigned; create() keeps the
    // provider objects it is given, and a field still null at this point would be stored as null.
    this.sharedPreferencesUserPreferencesProvider = DoubleCheck.provider(SharedPreferencesUserPreferencesFactory.create(contextProvider,
        gsonProvider));
    // Not cached at this level; StoreFactory on appModule yields the UserPreferences binding from
    // the one cached SharedPreferencesUserPreferences.
    this.userPreferencesProvider = StoreFactory.create(appModule, sharedPreferencesUserPreferencesProvider);
    this.defaultDeviceNameProviderProvider = DefaultDeviceNameProviderFactory.getInstance();
    this.deviceNameProviderProvider = ApiServiceFactory.create(connectionBindingModule,
        defaultDeviceNameProviderProvider);
    // AppConfigSettings combines the debug preferences, the user preferences and the device name,
    // and is cached, so the settings seen through settingsProviderProvider all start from this one
    // object.
    this.appConfigSettingsProvider = DoubleCheck.provider(AppConfigSettingsFactory.create(debugPreferencesProvider,
        userPreferencesProvider, deviceNameProviderProvider));
    // A lambda reads appConfigSettingsProvider when it runs, not when it is created, so unlike the
    // create() calls it would still work if assigned before that field. Without DoubleCheck,
    // bindSettingsProvider is called again on every get().
    this.settingsProviderProvider = () -> ModuleProxies.bindSettingsProvider(appModule,
        appConfigSettingsProvider.get());
    // Recomputed from the settings on each get(); the Cognito credentials, AWS signing interceptor
    // and auth manager below take this provider rather than a fixed value.
    this.serverEnvironmentProvider = () -> ModuleProxies.provideServerEnvironment(appModule,
        settingsProviderProvider.get());
    this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStoreFactory.create(contextProvider));
    this.androidScreenInfoProvider = DoubleCheck.provider(AndroidScreenInfoFactory.create(contextProvider));
    this.screenInfoProvider = ApiConfigFactory.create(appModule, androidScreenInfoProvider);
    this.androidDeviceDescriptorProvider = DoubleCheck.provider(AndroidDeviceDescriptorFactory.create(contextProvider));
    // The DeviceDescriptor binding is recomputed from the cached AndroidDeviceDescriptor on each
    // get(); LanguageStep and LoginStep2 take it.
    this.deviceDescriptorProvider = () -> ModuleProxies.bindDeviceDescriptor(appModule,
        androidDeviceDescriptorProvider.get());
    // Needs the screen info and the settings, both bound above; the ImageSizeSource binding below
    // is built from this cached instance.
    this.resourceImageSizeProviderProvider = DoubleCheck.provider(ResourceImageSizeProvider_Factory.create(contextProvider,
        screenInfoProvider, settingsProviderProvider));
    this.imageSizeSourceProvider = () -> ModuleProxies.bindImageSizeSource(appModule,
        resourceImageSizeProviderProvider.get());
    this.noOpDownloadManagerProvider = DoubleCheck.provider(NoOpDownloadManagerFactory.create());
    // DownloadManager is bound from the one cached NoOpDownloadManager; the repository, player
    // factory, action factory, player presenter and VOD view models all take this provider.
    this.downloadManagerProvider = () -> ModuleProxies.bindDownloadManager(appModule,
        noOpDownloadManagerProvider.get());
    this.settingsRequestProvider = DoubleCheck.provider(SettingsRequestFactory.create());
    // The DiskCache binding is produced by bindDiskCache from the cached SettingsRequest on every
    // get().
    this.diskCacheProvider = () -> ModuleProxies.bindDiskCache(appModule, settingsRequestProvider.get());
    this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(schedulerProviderProvider));
    // The monitor depends on NetworkMonitor, which in turn needs the scheduler, so these three
    // lines have to stay in this order.
    this.defaultConnectivityMonitorProvider = DoubleCheck.provider(DefaultConnectivityMonitorFactory.create(contextProvider,
        networkMonitorProvider));
    this.connectivityMonitorProvider = ModelBindingFactory.create(modelBindingModule,
        defaultConnectivityMonitorProvider);
    // provideLoggingInterceptor, provideChuckInterceptor and provideCookieJar belong to
    // networkModule2 yet also feed the clients of NetworkModule and NetworkModule3; caching them
    // means all three OkHttp clients obtain the same interceptor and cookie jar objects.
    this.httpLoggingInterceptorProvider = DoubleCheck.provider((Provider<HttpLoggingInterceptor>) () -> ModuleProxies.provideLoggingInterceptor(networkModule2,
        contextProvider.get()));
    this.chuckInterceptorProvider = DoubleCheck.provider((Provider<ChuckInterceptor>) () -> ModuleProxies.provideChuckInterceptor(networkModule2,
        contextProvider.get()));
    this.clearableCookieJarProvider = DoubleCheck.provider((Provider<ClearableCookieJar>) () -> ModuleProxies.provideCookieJar(networkModule2,
        contextProvider.get()));
    this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptorFactory.create());
    // Both this interceptor and the signature-retry one below go only into the GraphQL client.
    this.errorResponseInterceptorProvider = DoubleCheck.provider(ErrorResponseInterceptorFactory.create(contextProvider));
    this.signatureRetryInterceptorProvider = DoubleCheck.provider(SignatureRetryInterceptorFactory.create(contextProvider));
    this.apolloLoggingInterceptorProvider = DoubleCheck.provider(ApolloLoggingInterceptorFactory.getInstance());
    // One Cognito credentials provider per component, shared by the AWS signing interceptor, the
    // auth manager, LoginStep2 and the MQTT manager.
    this.cognitoCachingCredentialsProviderProvider = DoubleCheck.provider(CognitoCredentialsProviderFactory.create(networkModule3,
        contextProvider, serverEnvironmentProvider));
    // Built from networkModule3 with the credentials, the server environment, context, settings
    // and the preferences store; all six providers it takes are assigned above.
    this.awsSigningInterceptorProvider = DoubleCheck.provider(AwsDataSourceFactory.create(networkModule3,
        cognitoCachingCredentialsProviderProvider, serverEnvironmentProvider,
        contextProvider, settingsProviderProvider, preferencesStoreProvider));
    // Five inputs: logging, Chuck, AWS signing, the cookie jar and the user agent. The signing
    // interceptor must therefore be assigned before this client.
    this.loggingOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule,
        httpLoggingInterceptorProvider, chuckInterceptorProvider, awsSigningInterceptorProvider,
        clearableCookieJarProvider, userAgentInterceptorProvider));
    // Nine inputs, the five of the logging client plus the error-response, signature-retry and
    // Apollo logging interceptors; the ApolloClient below is its only consumer in this component.
    this.graphQlOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory2.create(networkModule2,
        httpLoggingInterceptorProvider, chuckInterceptorProvider, awsSigningInterceptorProvider,
        clearableCookieJarProvider, userAgentInterceptorProvider, errorResponseInterceptorProvider,
        signatureRetryInterceptorProvider, apolloLoggingInterceptorProvider));
    // Only logging, Chuck and the user agent: no signing interceptor and no cookie jar, so
    // requests from the repository, the auth manager and the session heartbeat carry neither.
    this.plainOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory3.create(networkModule3,
        httpLoggingInterceptorProvider, chuckInterceptorProvider, userAgentInterceptorProvider));
    this.normalizedCacheFactoryProvider = DoubleCheck.provider(DatabaseFactory.create(networkModule2,
        contextProvider));
    this.cacheKeyResolverProvider = DoubleCheck.provider((Provider<CacheKeyResolver>) () -> ModuleProxies.provideCacheKeyResolver(networkModule2));
    // The ApolloClient reads settings, the GraphQL client, the normalized cache and the cache-key
    // resolver, so those four providers must already exist.
    this.apolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(networkModule2,
        settingsProviderProvider, graphQlOkHttpClientProvider, normalizedCacheFactoryProvider,
        cacheKeyResolverProvider));
    // Fully qualified because the simple name ApiServiceFactory already refers to the factory used
    // for the DeviceNameProvider binding. The repository uses both the ApolloClient and the plain
    // client, with Gson and the image sizes.
    this.remoteRepositoryProvider = DoubleCheck.provider(com.lormeno.nexx4.android.mobile.data.network.ApiServiceFactory.create(apolloClientProvider,
        settingsProviderProvider, imageSizeSourceProvider, plainOkHttpClientProvider,
        gsonProvider));
    // Not cached here; networkModule2 yields the RemoteDataSource binding from the one cached
    // RemoteRepository on each get().
    this.remoteDataSourceProvider = DataRepositoryFactory.create(networkModule2, remoteRepositoryProvider);
    // Fully qualified to keep it apart from the di.providers RepositoryFactory used for the
    // keep-alive controller. The repository joins the user preferences, the remote source, the
    // scheduler, connectivity and downloads.
    this.playbackRepositoryImplProvider = DoubleCheck.provider(com.lormeno.nexx4.android.mobile.data.RepositoryFactory.create(userPreferencesProvider,
        remoteDataSourceProvider, schedulerProviderProvider, connectivityMonitorProvider,
        downloadManagerProvider));
    // The NexxApiService binding, taken by most bindings from here on, is not wrapped in
    // DoubleCheck; what it wraps is the one cached PlaybackRepositoryImpl.
    this.nexxApiServiceProvider = DataManagerFactory.create(appModule, playbackRepositoryImplProvider);
    // The auth manager is built over the plain client and the Cognito credentials, plus its own
    // reference to the logging interceptor.
    this.authManagerProvider = DoubleCheck.provider(NetworkServiceFactory.create(gsonProvider,
        plainOkHttpClientProvider, cognitoCachingCredentialsProviderProvider,
        serverEnvironmentProvider, httpLoggingInterceptorProvider, settingsProviderProvider,
        preferencesStoreProvider));
    this.sessionHeartbeatProvider = DoubleCheck.provider(SessionHeartbeatFactory.create(plainOkHttpClientProvider,
        schedulerProviderProvider, preferencesStoreProvider));
    // PlaybackListener is produced by appModule from the cached SessionHeartbeat; the player
    // factory, the keep-alive updater and LoginStep2 take this provider.
    this.playbackListenerProvider = TvServiceFactory.create(appModule, sessionHeartbeatProvider);
    // The only consumer of the signed logging client in this component.
    this.loggerFactoryProvider = DoubleCheck.provider(LoggerFactory_Factory.create(contextProvider,
        loggingOkHttpClientProvider, schedulerProviderProvider, settingsProviderProvider));
    // CompositeTracker needs the API service, so nexxApiServiceProvider has to be assigned before
    // this line, and the logger factory before it.
    this.compositeTrackerProvider = DoubleCheck.provider(CompositeTrackerFactory.create(settingsProviderProvider,
        loggerFactoryProvider, nexxApiServiceProvider));
    // The Analytics binding is not cached here; it wraps the one cached CompositeTracker.
    this.analyticsProvider = ApiServiceFactory2.create(networkModule, compositeTrackerProvider);
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(analyticsModule,
        contextProvider);
    // Only the screen tracker is cached, so FirebaseAnalytics is requested through this path once,
    // when FirebaseScreenTracker is first built.
    this.firebaseScreenTrackerProvider = DoubleCheck.provider(FirebaseScreenTrackerFactory.create(firebaseAnalyticsProvider));
    this.screenTrackerProvider = TrackerFactory.create(analyticsModule, firebaseScreenTrackerProvider);
    this.playerFactoryProvider = DoubleCheck.provider(PlayerFactoryProvider.create(nexxApiServiceProvider,
        schedulerProviderProvider, settingsProviderProvider, analyticsProvider,
        playbackListenerProvider, downloadManagerProvider));
    // PlayerController is constructed directly; the lambda calls playerFactoryProvider.get() only
    // on the first request, and DoubleCheck keeps the result.
    this.playerControllerProvider = DoubleCheck.provider((Provider<PlayerController>) () -> new PlayerController(playerFactoryProvider.get()));
    // Neither the reducer nor the middleware array is cached at this level; both are inputs to the
    // store factory below.
    this.appStateReducerProvider = AppComponentFactory.create(appModule2, settingsProviderProvider);
    this.middlewaresProvider = ItemCollectionArrayFactory.create(appModule2, playerControllerProvider,
        schedulerProviderProvider, analyticsProvider);
    // The store needs the reducer, the middlewares and the user preferences; its middlewares in
    // turn need the player controller, so the player chain has to be set up before this line.
    this.storeProvider = DoubleCheck.provider(ItemCollectionFactory.create(appModule2,
        appStateReducerProvider, middlewaresProvider, userPreferencesProvider));
    // From here on, most bindings take storeProvider, so none of them may move above this line.
    this.accessManagerProvider = DoubleCheck.provider(AccessManagerFactory.create(contextProvider,
        storeProvider, settingsProviderProvider));
    // ActionFactory is cached and reused by the reminder manager and the player presenter.
    this.actionFactoryProvider = DoubleCheck.provider(ActionFactory_Factory.create(storeProvider,
        schedulerProviderProvider, nexxApiServiceProvider, analyticsProvider,
        downloadManagerProvider, settingsProviderProvider));
    // One ChannelListController, shared by ChannelStep and PlayerPresenter and returned by
    // getChannelListController.
    this.channelListControllerProvider = DoubleCheck.provider(ChannelListControllerFactory.create(storeProvider,
        nexxApiServiceProvider));
    this.sessionKeepAliveUpdaterProvider = DoubleCheck.provider(SessionKeepAliveUpdaterFactory.create(storeProvider,
        preferencesStoreProvider, playbackListenerProvider));
    // Fully qualified to keep it apart from the data-package RepositoryFactory; the controller is
    // bound on each get() from the cached keep-alive updater.
    this.sessionKeepAliveControllerProvider = com.lormeno.nexx4.android.mobile.di.providers.RepositoryFactory.create(appModule,
        sessionKeepAliveUpdaterProvider);
    // Seven inputs, including Gson and WorkManager; the messaging scheduler is shared by
    // reminders, MQTT handling, the message screens and HomeViewModel.
    this.messagingNotificationSchedulerProvider = DoubleCheck.provider(MessagingSchedulerFactory.create(contextProvider,
        storeProvider, settingsProviderProvider, nexxApiServiceProvider,
        schedulerProviderProvider, gsonProvider, workManagerProvider));
    // ContextBoundFactory takes ten providers, including the action factory and the access
    // manager, so both must be assigned above; the single ReminderManager is handed to the
    // reminder scheduler and the MQTT handler.
    this.reminderManagerProvider = DoubleCheck.provider(ContextBoundFactory.create(contextProvider,
        storeProvider, nexxApiServiceProvider, schedulerProviderProvider,
        settingsProviderProvider, gsonProvider, workManagerProvider,
        actionFactoryProvider, analyticsProvider, accessManagerProvider));
    // Joins the reminder manager and the messaging scheduler, so it must follow both.
    this.reminderSchedulerProvider = DoubleCheck.provider(ReminderScheduler_Factory.create(reminderManagerProvider,
        messagingNotificationSchedulerProvider));
    // The MQTT message handler reaches the messaging scheduler, the settings, the API service, the
    // store and the reminder manager.
    this.mqttMessageHandlerProvider = DoubleCheck.provider(MqttMessageHandler_Factory.create(messagingNotificationSchedulerProvider,
        settingsProviderProvider, nexxApiServiceProvider, storeProvider,
        reminderManagerProvider));
    // Uses the same cached Cognito credentials as the AWS signing interceptor and the auth
    // manager.
    this.mqttManagerImplProvider = DoubleCheck.provider(MqttManagerFactory.create(storeProvider,
        settingsProviderProvider, cognitoCachingCredentialsProviderProvider,
        schedulerProviderProvider, mqttMessageHandlerProvider));
    // The MqttManager binding is recomputed by bindMqttManager on each get() from the one cached
    // MqttManagerImpl.
    this.mqttManagerProvider = () -> ModuleProxies.bindMqttManager(networkModule2,
        mqttManagerImplProvider.get());
    this.fingerPrintingControllerProvider = DoubleCheck.provider(FingerPrintingController_Factory.create(gsonProvider,
        schedulerProviderProvider));
    this.remoteControlImplProvider = DoubleCheck.provider(RemoteControlImpl_Factory.create(contextProvider));
    // The RemoteControl binding is produced on each get() from the cached RemoteControlImpl; three
    // remote-control view models take this provider.
    this.remoteControlProvider = RemoteControlPresenterFactory.create(appModule, remoteControlImplProvider);
    this.playerPreferencesProvider = DoubleCheck.provider(PlayerPreferencesFactory.create(contextProvider,
        settingsProviderProvider));
    // All six dependencies are fetched inside the lambda, so they are resolved only when the
    // factory is first requested, and DoubleCheck keeps that one instance.
    this.settingViewFactoryProvider = DoubleCheck.provider((Provider<SettingViewFactory>) () -> new SettingViewFactory(storeProvider.get(),
        nexxApiServiceProvider.get(), schedulerProviderProvider.get(), playerPreferencesProvider.get(),
        settingsProviderProvider.get(), analyticsProvider.get()));
    this.crashInfoUpdaterProvider = DoubleCheck.provider(CrashInfoUpdaterFactory.create(settingsProviderProvider,
        storeProvider));
    // CastContext comes from castModule with Context and is cached; the cast handler below is its
    // consumer.
    this.castContextProvider = DoubleCheck.provider(CastContextFactory.create(castModule,
        contextProvider));
    this.castSetupFactoryProvider = DoubleCheck.provider(CastSetupFactory_Factory.create(schedulerProviderProvider,
        nexxApiServiceProvider, preferencesStoreProvider));
    // Assigned to a raw field; passing it to CastController_Factory.create below is an unchecked
    // conversion, which the method-level suppression covers.
    this.castingConfigFactoryProvider = DoubleCheck.provider(CastingConfigFactory_Factory.create(storeProvider,
        settingsProviderProvider));
    this.castMessageBuilderProvider = DoubleCheck.provider(CastMessageBuilderFactory.getInstance());
    this.castPayloadBuilderProvider = DoubleCheck.provider(CastPayloadBuilderFactory.create(storeProvider));
    // The cast handler takes twelve providers, among them the cast context, setup, config, message
    // and payload builders, access manager and analytics, so all of them must be assigned before
    // this line.
    this.castHandlerProvider = DoubleCheck.provider(CastController_Factory.create(castContextProvider,
        storeProvider, castSetupFactoryProvider, castingConfigFactoryProvider,
        schedulerProviderProvider, nexxApiServiceProvider, settingsProviderProvider,
        gsonProvider, castMessageBuilderProvider, castPayloadBuilderProvider,
        accessManagerProvider, analyticsProvider));
    // CastSession is not cached at this level; it is derived from the one cached CastHandler on
    // each get().
    this.castSessionProvider = CastManagerFactory.create(castModule, castHandlerProvider);
    // The startup steps from here on are all wrapped in DoubleCheck, so a step object and its
    // state persist for the life of the component and view models that take a step get that same
    // object.
    this.welcomeStepProvider = DoubleCheck.provider(WelcomeStepFactory.create(nexxApiServiceProvider,
        storeProvider));
    this.dialogStepProvider = DoubleCheck.provider(DialogStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider, contextProvider));
    this.languageStepProvider = DoubleCheck.provider(LanguageStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider, settingsProviderProvider,
        deviceDescriptorProvider));
    this.termsAndConditionsStepProvider = DoubleCheck.provider(TermsAndConditionsStepFactory.create(nexxApiServiceProvider,
        storeProvider));
    this.masterPincodeOnboardingProvider = DoubleCheck.provider(MasterPincodeOnboarding_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider));
    this.profileOnboardingStepProvider = DoubleCheck.provider(ProfileOnboardingStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider));
    this.communityStepProvider = DoubleCheck.provider(CommunityStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider, settingsProviderProvider));
    // Constructed directly in the lambda; its two dependencies are fetched on the first request
    // only.
    this.profilesOnboardingProvider = DoubleCheck.provider((Provider<ProfilesOnboarding>) () -> new ProfilesOnboarding(nexxApiServiceProvider.get(),
        storeProvider.get()));
    this.privacyStepProvider = DoubleCheck.provider(PrivacyStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider));
    this.quickStartGuideStepProvider = DoubleCheck.provider((Provider<QuickStartGuideStep>) () -> new QuickStartGuideStep(nexxApiServiceProvider.get()));
    this.channelManagementStepProvider = DoubleCheck.provider(ChannelManagementStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider, settingsProviderProvider));
    this.profileStepProvider = DoubleCheck.provider((Provider<ProfileStep>) () -> new ProfileStep(nexxApiServiceProvider.get(),
        storeProvider.get(), schedulerProviderProvider.get()));
    this.masterPinStepProvider = DoubleCheck.provider(MasterPinStepFactory.create(storeProvider));
    this.versionCheckStepProvider = DoubleCheck.provider(VersionCheckStepFactory.create(schedulerProviderProvider,
        storeProvider, authManagerProvider));
    // LoginStep2 has eleven inputs, including the auth manager, the Cognito credentials, the
    // device descriptor, the playback listener and the access manager; five getters and two view
    // model factories take it.
    this.loginStep2Provider = DoubleCheck.provider(StartupPresenterFactory.create(storeProvider,
        authManagerProvider, preferencesStoreProvider, schedulerProviderProvider,
        settingsProviderProvider, deviceDescriptorProvider, nexxApiServiceProvider,
        cognitoCachingCredentialsProviderProvider, userPreferencesProvider,
        playbackListenerProvider, accessManagerProvider));
    this.appConfigStepProvider = DoubleCheck.provider((Provider<AppConfigStep>) () -> new AppConfigStep(nexxApiServiceProvider.get(),
        storeProvider.get(), schedulerProviderProvider.get(), settingsProviderProvider.get()));
    this.launchStepProvider = DoubleCheck.provider(LaunchStepFactory.create(nexxApiServiceProvider,
        storeProvider));
    // Receives the same ChannelListController as PlayerPresenter.
    this.channelStepProvider = DoubleCheck.provider(ChannelStepFactory.create(nexxApiServiceProvider,
        storeProvider, schedulerProviderProvider, channelListControllerProvider));
    // One ProfilePincodeOnboarding is shared by ConfirmPinViewModel and PinSubsectionViewModel, so
    // both see the same onboarding object.
    this.profilePincodeOnboardingProvider = DoubleCheck.provider(ProfilePincodeOnboarding_Factory.create(storeProvider,
        nexxApiServiceProvider));
    // The view model providers from here to the end of initialize() are not wrapped in
    // DoubleCheck; their cached inputs, such as the store and the startup steps, are what persist
    // between view models.
    this.messageListViewModelProvider = com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListViewModel_Factory.create(storeProvider,
        settingsProviderProvider, schedulerProviderProvider, nexxApiServiceProvider,
        messagingNotificationSchedulerProvider, analyticsProvider);
    this.messageDetailWrapperViewModelProvider = com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.messageDetailPresenterProvider = com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailPresenter_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, nexxApiServiceProvider,
        schedulerProviderProvider, messagingNotificationSchedulerProvider);
    this.recordingViewModelProvider = com.lormeno.nexx4.android.mobile.ui.recording.RecordingViewModelFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, analyticsProvider);
    this.morePresenterProvider = com.lormeno.nexx4.android.mobile.ui.more.MorePresenter_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, messagingNotificationSchedulerProvider);
    this.searchViewModelProvider = com.lormeno.nexx4.android.mobile.ui.search.SearchViewModelFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, analyticsProvider);
    this.settingsMainViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsMainViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    // Takes the cached ProfilePincodeOnboarding, the same object PinSubsectionViewModel receives
    // below.
    this.confirmPinViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin.ConfirmPinViewModelFactory.create(storeProvider,
        profilePincodeOnboardingProvider, schedulerProviderProvider, settingsProviderProvider,
        analyticsProvider);
    this.pinSubsectionViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.PinSubsectionViewModel_Factory.create(storeProvider,
        schedulerProviderProvider, profilePincodeOnboardingProvider, nexxApiServiceProvider,
        settingsProviderProvider, analyticsProvider);
    this.myLibraryPresenterProvider = com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryPresenter_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, analyticsProvider);
    this.myLibrarySettingsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    // A plain lambda that runs the constructor on each get(); the crash-info updater,
    // fingerprinting controller, messaging scheduler and reminder scheduler it reads are each
    // cached, so every HomeViewModel shares them.
    this.homeViewModelProvider = () -> new HomeViewModel(storeProvider.get(), settingsProviderProvider.get(),
        crashInfoUpdaterProvider.get(), fingerPrintingControllerProvider.get(), messagingNotificationSchedulerProvider.get(),
        reminderSchedulerProvider.get(), analyticsProvider.get());
    // Nine inputs, among them castSessionProvider and playerControllerProvider; the player
    // controller is the same instance the store's middlewares were built with.
    this.nowViewModelProvider = com.lormeno.nexx4.android.mobile.ui.now.NowViewModelFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        imageSizeSourceProvider, accessManagerProvider, castSessionProvider,
        playerControllerProvider, analyticsProvider);
    // Gets the same ChannelListController and ActionFactory that ChannelStep and the reminder
    // manager use.
    this.playerPresenterProvider = com.lormeno.nexx4.android.mobile.ui.player.PlayerPresenterFactory.create(storeProvider,
        schedulerProviderProvider, settingsProviderProvider, accessManagerProvider,
        playerControllerProvider, actionFactoryProvider, downloadManagerProvider,
        analyticsProvider, channelListControllerProvider);
    this.channelListPresenterProvider = com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, imageSizeSourceProvider,
        settingsProviderProvider, analyticsProvider);
    this.profileSelectorViewModelProvider = com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileSelectorViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.profilesSettingsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.profiles.ProfilesSettingsViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.privacyViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.miscellaneousSettingsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.MiscellaneousSettingsViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.remoteControlViewModelProvider = com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, remoteControlProvider);
    this.remoteViewModelProvider = com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, remoteControlProvider);
    this.startupViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.StartupViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    // Receives the cached MasterPincodeOnboarding that getRecordingNavigator also returns.
    this.masterPincodeViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeViewModel_Factory.create(storeProvider,
        schedulerProviderProvider, masterPincodeOnboardingProvider, settingsProviderProvider,
        analyticsProvider);
    this.verticalTVGuidePresenterProvider = com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalGuidePresenter_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        imageSizeSourceProvider, analyticsProvider);
    // Built with dialogStepProvider, not languageStepProvider; the language step goes to
    // DeviceManagementPresenter.
    this.languageViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageViewModel_Factory.create(storeProvider,
        dialogStepProvider, settingsProviderProvider, analyticsProvider);
    this.languageSettingsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.languages.LanguageSettingsViewModelFactory.create(settingsProviderProvider,
        storeProvider, analyticsProvider);
    // Takes the cached ProfileOnboardingStep that getStartupDelegate returns.
    this.allowedToSeeViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeStateFactory.create(storeProvider,
        profileOnboardingStepProvider, nexxApiServiceProvider, schedulerProviderProvider,
        settingsProviderProvider, analyticsProvider);
    // Takes the cached PrivacyStep that getSplashNavigator returns.
    this.trackViewingBehaviorViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, privacyStepProvider,
        settingsProviderProvider, analyticsProvider);
    this.channelGridViewModelProvider = com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        analyticsProvider);
    this.channelReplayViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    // Receives the cached WelcomeStep returned by getFingerprintHelper.
    this.welcomeViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeViewModelFactory.create(storeProvider,
        welcomeStepProvider, settingsProviderProvider, analyticsProvider);
    // Receives the cached LoginStep2.
    this.loginViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.login.LoginViewModel_Factory.create(storeProvider,
        loginStep2Provider, schedulerProviderProvider, settingsProviderProvider, analyticsProvider);
    this.channelViewControlViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlViewModelFactory.create(storeProvider,
        channelManagementStepProvider, schedulerProviderProvider, nexxApiServiceProvider,
        settingsProviderProvider, analyticsProvider);
    this.communitySelectionViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityViewModel_Factory.create(storeProvider,
        schedulerProviderProvider, communityStepProvider, settingsProviderProvider,
        analyticsProvider);
    this.termsAndConditionsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsViewModel_Factory.create(storeProvider,
        schedulerProviderProvider, termsAndConditionsStepProvider, settingsProviderProvider,
        analyticsProvider);
    this.deviceDiscoveryViewModelProvider = com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.DeviceDiscoveryViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, remoteControlProvider);
    this.highlightsPresenterProvider = com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsPresenter_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, analyticsProvider);
    this.channelGuidePresenterProvider = com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuidePresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        analyticsProvider);
    this.horizontalTVGuidePresenterProvider = com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuidePresenter_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        imageSizeSourceProvider, analyticsProvider);
    // Eight inputs, including both languageStepProvider and loginStep2Provider and the raw Context
    // provider.
    this.deviceManagementPresenterProvider = com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, languageStepProvider,
        loginStep2Provider, settingsProviderProvider, contextProvider,
        analyticsProvider);
    this.eventPresenterProvider = com.lormeno.nexx4.android.mobile.ui.event.EventPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, analyticsProvider);
    this.eventSeriesPresenterProvider = com.lormeno.nexx4.android.mobile.ui.event.event_series.EventSeriesPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        accessManagerProvider, analyticsProvider);
    this.seeMoreViewModelProvider = com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.seeMorePagerViewModelProvider = com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerViewModelFactory.create(storeProvider,
        accessManagerProvider, nexxApiServiceProvider, schedulerProviderProvider,
        settingsProviderProvider, analyticsProvider);
    this.seeMoreItemViewModelProvider = com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, settingsProviderProvider, analyticsProvider);
    this.streamingSettingsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.streaming.StreamingSettingsViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    // The only view model provider here that takes the cached PlayerPreferences, which
    // SettingViewFactory also uses.
    this.streamingQualityEditViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.StreamingQualityEditViewModel_Factory.create(storeProvider,
        playerPreferencesProvider, settingsProviderProvider, analyticsProvider);
    this.accountsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.accounts.AccountsViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.vodPresenterProvider = com.lormeno.nexx4.android.mobile.ui.vod.VodPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        analyticsProvider, settingsProviderProvider);
    this.vodFolderViewModelProvider = com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.vodSeriesPresenterProvider = com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, accessManagerProvider, schedulerProviderProvider,
        settingsProviderProvider, analyticsProvider, downloadManagerProvider);
    this.profileEditViewModelProvider = com.lormeno.nexx4.android.mobile.ui.settings.editfamily.ProfileEditViewModelFactory.create(storeProvider,
        nexxApiServiceProvider, settingsProviderProvider, analyticsProvider);
    this.vodAssetDetailsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, accessManagerProvider,
        settingsProviderProvider, downloadManagerProvider, analyticsProvider);
    this.channelListManageViewModelProvider = com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListManageViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.channelListsViewModelProvider = com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, settingsProviderProvider, schedulerProviderProvider,
        analyticsProvider);
    this.channelListEditViewModelProvider = com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditViewModelFactory.create(storeProvider,
        settingsProviderProvider, analyticsProvider);
    this.channelListEditPresenterProvider = com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditPresenterFactory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        analyticsProvider);
    this.channelBlockingPresenterProvider = com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingPresenter_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, settingsProviderProvider,
        analyticsProvider);
    // Both casting controller view models, this one and the expanded one below, take
    // castSessionProvider, so they share whatever the CastSession binding yields.
    this.nexxMiniControllerViewModelProvider = com.lormeno.nexx4.android.mobile.casting.mini.MiniViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, castSessionProvider,
        settingsProviderProvider, analyticsProvider);
    this.expandedControllerViewModelProvider = com.lormeno.nexx4.android.mobile.casting.expanded.ExpandedControllerViewModel_Factory.create(storeProvider,
        nexxApiServiceProvider, schedulerProviderProvider, castSessionProvider,
        settingsProviderProvider, analyticsProvider);
    // The only view model provider that takes mqttManagerProvider.
    this.mqttDashboardViewModelProvider = com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardViewModel_Factory.create(storeProvider,
        settingsProviderProvider, analyticsProvider, mqttManagerProvider);
    // Must stay last: viewModelProviders() reads every view model provider field, and its create()
    // entries keep the values those fields hold at this moment. The map is built once here, not on
    // each getViewModelFactory call.
    this.viewModelFactoryProvider = ViewModelFactoryProvider2.create(viewModelModule,
        ViewModelFactoryProvider.create(viewModelProviders()));
  }

  /**
   * One entry per view model class, each a new instance per request, for the ViewModelFactory.
   */
  private MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelProviders() {
    // The map holds providers, not view models; an instance is made only when the factory asks a
    // key's provider. Entries built with a module factory's create() keep the view model provider
    // field as it is at this call, so every such field must already be set. Lambda entries instead
    // go through ModuleProxies with the matching viewModelModule method and read their field when
    // invoked.
    return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(60)
        .put(MessageListViewModel.class, MessageListViewModelFactory.create(viewModelModule, messageListViewModelProvider))
        .put(MessageDetailWrapperViewModel.class, WrapperActivityViewModelProvider.create(viewModelModule, messageDetailWrapperViewModelProvider))
        .put(MessageDetailPresenter.class, MessageDetailViewModelProvider.create(viewModelModule, messageDetailPresenterProvider))
        .put(RecordingViewModel.class, RecordingViewModelFactory.create(viewModelModule, recordingViewModelProvider))
        .put(MorePresenter.class, MoreViewModelFactory.create(viewModelModule, morePresenterProvider))
        .put(SearchViewModel.class, SearchViewModelFactory.create(viewModelModule, searchViewModelProvider))
        .put(SettingsMainViewModel.class, SettingsViewModelProvider.create(viewModelModule, settingsMainViewModelProvider))
        .put(ConfirmPinViewModel.class,
            () -> ModuleProxies.provideConfirmProfilePinViewModel(viewModelModule, confirmPinViewModelProvider.get()))
        .put(PinSubsectionViewModel.class,
            () -> ModuleProxies.provideProfilePinSubsectionsViewModel(viewModelModule, pinSubsectionViewModelProvider.get()))
        .put(MyLibraryPresenter.class, MyLibraryViewModelFactory.create(viewModelModule, myLibraryPresenterProvider))
        .put(MyLibrarySettingsViewModel.class, SettingsViewModelFactory.create(viewModelModule, myLibrarySettingsViewModelProvider))
        .put(HomeViewModel.class, HomeViewModelFactory.create(viewModelModule, homeViewModelProvider))
        .put(NowViewModel.class,
            () -> ModuleProxies.provideNowViewModel(viewModelModule, nowViewModelProvider.get()))
        .put(PlayerPresenter.class,
            () -> ModuleProxies.providePlayerViewModel(viewModelModule, playerPresenterProvider.get()))
        .put(ChannelListPresenter.class,
            () -> ModuleProxies.provideChannelListPlayerViewModel(viewModelModule, channelListPresenterProvider.get()))
        .put(ProfileSelectorViewModel.class, ProfileSelectorViewModelFactory.create(viewModelModule, profileSelectorViewModelProvider))
        .put(ProfilesSettingsViewModel.class, ProfilesViewModelFactory.create(viewModelModule, profilesSettingsViewModelProvider))
        .put(PrivacyViewModel.class,
            () -> ModuleProxies.providePrivacyViewModel(viewModelModule, privacyViewModelProvider.get()))
        .put(MiscellaneousSettingsViewModel.class, MiscellaneousViewModelFactory.create(viewModelModule, miscellaneousSettingsViewModelProvider))
        .put(RemoteControlViewModel.class, RemoteControlViewModelFactory.create(viewModelModule, remoteControlViewModelProvider))
        .put(RemoteViewModel.class, RemoteControlViewModelFactory2.create(viewModelModule, remoteViewModelProvider))
        .put(StartupViewModel.class, StartupViewModelProvider.create(viewModelModule, startupViewModelProvider))
        .put(MasterPincodeViewModel.class, MasterPinCodeViewModelProvider.create(viewModelModule, masterPincodeViewModelProvider))
        .put(VerticalTVGuidePresenter.class, VerticalTvGuideViewModelFactory.create(viewModelModule, verticalTVGuidePresenterProvider))
        .put(LanguageViewModel.class, LanguageSelectionViewModelFactory.create(viewModelModule, languageViewModelProvider))
        .put(LanguageSettingsViewModel.class, LanguagesViewModelFactory.create(viewModelModule, languageSettingsViewModelProvider))
        .put(AllowedToSeeViewModel.class, AllowedToSeeViewModelFactory.create(viewModelModule, allowedToSeeViewModelProvider))
        .put(TrackViewingBehaviorViewModel.class, TrackViewingBehaviorViewModelFactory.create(viewModelModule, trackViewingBehaviorViewModelProvider))
        .put(ChannelGridViewModel.class, ChannelGridViewModelFactory.create(viewModelModule, channelGridViewModelProvider))
        .put(ChannelReplayViewModel.class,
            () -> ModuleProxies.provideChannelManagementViewModel(viewModelModule, channelReplayViewModelProvider.get()))
        .put(WelcomeViewModel.class,
            () -> ModuleProxies.provideWelcomeViewModel(viewModelModule, welcomeViewModelProvider.get()))
        .put(LoginViewModel.class, LoginViewModelFactory.create(viewModelModule, loginViewModelProvider))
        .put(ChannelViewControlViewModel.class,
            () -> ModuleProxies.provideStartupChannelManagementViewModel(viewModelModule, channelViewControlViewModelProvider.get()))
        .put(CommunitySelectionViewModel.class,
            () -> ModuleProxies.provideCommunitySelectionViewModel(viewModelModule, communitySelectionViewModelProvider.get()))
        .put(TermsAndConditionsViewModel.class, TermsAndConditionsViewModelFactory.create(viewModelModule, termsAndConditionsViewModelProvider))
        .put(DeviceDiscoveryViewModel.class,
            () -> ModuleProxies.provideDeviceDiscoveryViewModel(viewModelModule, deviceDiscoveryViewModelProvider.get()))
        .put(HighlightsPresenter.class, HighlightsViewModelFactory.create(viewModelModule, highlightsPresenterProvider))
        .put(ChannelGuidePresenter.class, ChannelGuideViewModelFactory.create(viewModelModule, channelGuidePresenterProvider))
        .put(HorizontalTVGuidePresenter.class, HorizontalTvGuideViewModelFactory.create(viewModelModule, horizontalTVGuidePresenterProvider))
        .put(DeviceManagementPresenter.class,
            () -> ModuleProxies.provideDeviceManagementViewModel(viewModelModule, deviceManagementPresenterProvider.get()))
        .put(EventPresenter.class, EventViewModelFactory.create(viewModelModule, eventPresenterProvider))
        .put(EventSeriesPresenter.class, EventSeriesViewModelFactory.create(viewModelModule, eventSeriesPresenterProvider))
        .put(SeeMoreViewModel.class, SeeMoreViewModelFactory.create(viewModelModule, seeMoreViewModelProvider))
        .put(SeeMorePagerViewModel.class, SeeMorePagerViewModelFactory.create(viewModelModule, seeMorePagerViewModelProvider))
        .put(SeeMoreItemViewModel.class, SeeMoreItemViewModelFactory.create(viewModelModule, seeMoreItemViewModelProvider))
        .put(StreamingSettingsViewModel.class, StreamingViewModelFactory.create(viewModelModule, streamingSettingsViewModelProvider))
        .put(StreamingQualityEditViewModel.class, QualityEditViewModelFactory.create(viewModelModule, streamingQualityEditViewModelProvider))
        .put(AccountsViewModel.class, AccountsViewModelFactory.create(viewModelModule, accountsViewModelProvider))
        .put(VodPresenter.class, VodViewModelFactory.create(viewModelModule, vodPresenterProvider))
        .put(VodFolderViewModel.class, VodFolderViewModelFactory.create(viewModelModule, vodFolderViewModelProvider))
        .put(VodSeriesPresenter.class,
            () -> ModuleProxies.provideVodSeriesViewModel(viewModelModule, vodSeriesPresenterProvider.get()))
        .put(ProfileEditViewModel.class, EditFamilyViewModelFactory.create(viewModelModule, profileEditViewModelProvider))
        .put(VodAssetDetailsViewModel.class, VodAssetViewModelFactory.create(viewModelModule, vodAssetDetailsViewModelProvider))
        .put(ChannelListManageViewModel.class, ChannelListViewModelFactory.create(viewModelModule, channelListManageViewModelProvider))
        .put(ChannelListsViewModel.class, ChannelsViewModelFactory.create(viewModelModule, channelListsViewModelProvider))
        .put(ChannelListEditViewModel.class, ChannelEditorViewModelFactory.create(viewModelModule, channelListEditViewModelProvider))
        .put(ChannelListEditPresenter.class, ChannelEditViewModelFactory.create(viewModelModule, channelListEditPresenterProvider))
        .put(ChannelBlockingPresenter.class, BlockedChannelsViewModelFactory.create(viewModelModule, channelBlockingPresenterProvider))
        .put(NexxMiniControllerViewModel.class, MiniCastingViewModelFactory.create(viewModelModule, nexxMiniControllerViewModelProvider))
        .put(ExpandedControllerViewModel.class, CastingExpandedViewModelFactory.create(viewModelModule, expandedControllerViewModelProvider))
        .put(MqttDashboardViewModel.class, MqttDashboardViewModelFactory.create(viewModelModule, mqttDashboardViewModelProvider))
        .build();
  }

  /**
   * Returns the one cached l_2<AppState>; getStore, getReminders, getLifecycleProvider and
   * getAppStateObservable call the same provider, so all five return the same object within a
   * component.
   */
  @Override
  public l_2<AppState> getSessionProvider() {
    return storeProvider.get();
  }

  /**
   * viewModelFactoryProvider has no DoubleCheck here, so whether repeated calls share a factory
   * depends on ViewModelFactoryProvider2; the class-keyed map beneath it was built once, in
   * initialize().
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  /**
   * Returns the cached HttpLoggingInterceptor, the object the three OkHttp client factories and
   * the auth manager get from this provider; getNetworkInterceptor and getCache return it as well.
   */
  @Override
  public HttpLoggingInterceptor getWorkManager() {
    return httpLoggingInterceptorProvider.get();
  }

  /**
   * Calls bindMqttManager on networkModule2 each time with the one cached MqttManagerImpl;
   * getMqttManager uses the same provider.
   */
  @Override
  public MqttManager getDatabaseHelper() {
    return mqttManagerProvider.get();
  }

  /**
   * Returns the cached ChuckInterceptor shared by the three OkHttp clients; getRequestInterceptor
   * and getCookieJar return this same object.
   */
  @Override
  public ChuckInterceptor getImageLoader() {
    return chuckInterceptorProvider.get();
  }

  /**
   * The one SchedulerProvider of the component; getSchedulerProvider and schedulerProvider return
   * it too, as does every binding in initialize() built with this provider.
   */
  @Override
  public SchedulerProvider getSettingsManager() {
    return schedulerProviderProvider.get();
  }

  /**
   * The NexxApiService binding over the cached PlaybackRepositoryImpl, with no DoubleCheck of its
   * own; deviceManager calls the same provider.
   */
  @Override
  public NexxApiService getUserStore() {
    return nexxApiServiceProvider.get();
  }

  /**
   * The cached AccessManager, built from context, the store and the settings; getAccessManager and
   * accessManager return it too.
   */
  @Override
  public AccessManager getUtilsHelper() {
    return accessManagerProvider.get();
  }

  /**
   * The cached PlayerFactory, the same one PlayerController was constructed with on its first
   * request.
   */
  @Override
  public PlayerFactory getPlayerConfig() {
    return playerFactoryProvider.get();
  }

  /**
   * Returns the cached WelcomeStep, which WelcomeViewModel's factory also receives.
   */
  @Override
  public WelcomeStep getFingerprintHelper() {
    return welcomeStepProvider.get();
  }

  /**
   * The Analytics binding over the cached CompositeTracker; getAnalyticsManager,
   * getAnalyticsLogger, getAnalyticsReporter, getAnalyticsRepository, getLogEventSink,
   * analyticsService and analyticsTracker all call this same provider.
   */
  @Override
  public Analytics getAnalytics() {
    return analyticsProvider.get();
  }

  /**
   * The UserPreferences binding over the cached SharedPreferencesUserPreferences, the source
   * AppConfigSettings, the repository, the store and LoginStep2 also read.
   */
  @Override
  public UserPreferences getChannelRepository() {
    return userPreferencesProvider.get();
  }

  /**
   * The cached PrivacyStep, shared with TrackViewingBehaviorViewModel.
   */
  @Override
  public PrivacyStep getSplashNavigator() {
    return privacyStepProvider.get();
  }

  /**
   * The cached AppConfigStep; getAppConfigStep returns the same object. It is constructed in a
   * lambda, so its four dependencies are resolved on the first call.
   */
  @Override
  public AppConfigStep getHomeNavigator() {
    return appConfigStepProvider.get();
  }

  /**
   * The cached MasterPinStep, whose only input is the store.
   */
  @Override
  public MasterPinStep getVodNavigator() {
    return masterPinStepProvider.get();
  }

  /**
   * The cached MasterPincodeOnboarding that MasterPincodeViewModel is also given.
   */
  @Override
  public MasterPincodeOnboarding getRecordingNavigator() {
    return masterPincodeOnboardingProvider.get();
  }

  @Override
  public LaunchStep getPinNavigator() {
    return launchStepProvider.get();
  }

  /**
   * The cached ProfilesOnboarding, constructed directly on first call from the API service and the
   * store.
   */
  @Override
  public ProfilesOnboarding getNetworkMonitor() {
    return profilesOnboardingProvider.get();
  }

  /**
   * The cached ReminderManager; getReminderService, getDataBaseWrapper and reminderHandler return
   * it too, and ReminderScheduler and MqttMessageHandler were built with it.
   */
  @Override
  public ReminderManager getRouter() {
    return reminderManagerProvider.get();
  }

  /**
   * The cached FingerPrintingController, also returned by getFingerprintStore and given to
   * HomeViewModel.
   */
  @Override
  public FingerPrintingController getFingerprintManager() {
    return fingerPrintingControllerProvider.get();
  }

  /**
   * The cached QuickStartGuideStep, built on first call with the API service as its only input.
   */
  @Override
  public QuickStartGuideStep getLoginNavigator() {
    return quickStartGuideStepProvider.get();
  }

  /**
   * The cached TermsAndConditionsStep, shared with TermsAndConditionsViewModel.
   */
  @Override
  public TermsAndConditionsStep getSettingsNavigator() {
    return termsAndConditionsStepProvider.get();
  }

  /**
   * The cached SettingViewFactory; settingViewFactory returns the same object.
   */
  @Override
  public SettingViewFactory getViewFactory() {
    return settingViewFactoryProvider.get();
  }

  /**
   * The cached ChannelStep, built with the same ChannelListController that
   * getChannelListController returns.
   */
  @Override
  public ChannelStep getSearchNavigator() {
    return channelStepProvider.get();
  }

  /**
   * The CastSession binding over the cached CastHandler, with no DoubleCheck of its own;
   * getCastSession and getCastManager call the same provider.
   */
  @Override
  public CastSession getEventBus() {
    return castSessionProvider.get();
  }

  @Override
  public CommunityStep getStartupNavigator() {
    return communityStepProvider.get();
  }

  /**
   * The cached DialogStep, which LanguageViewModel is built with.
   */
  @Override
  public DialogStep getHighlightsNavigator() {
    return dialogStepProvider.get();
  }

  /**
   * The cached NetworkMonitor; getNetworkStateMonitor and networkMonitor return it too, and
   * DefaultConnectivityMonitor was built over it.
   */
  @Override
  public NetworkMonitor getDeviceInfo() {
    return networkMonitorProvider.get();
  }

  /**
   * The ImageSizeSource binding recomputed on each call from the cached ResourceImageSizeProvider;
   * imageSizeSource calls the same provider.
   */
  @Override
  public ImageSizeSource getAccountService() {
    return imageSizeSourceProvider.get();
  }

  @Override
  public ProfileStep getEventNavigator() {
    return profileStepProvider.get();
  }

  /**
   * The ScreenInfo binding from ApiConfigFactory over the cached AndroidScreenInfo; screenInfo
   * calls the same provider.
   */
  @Override
  public ScreenInfo getCastingStateStore() {
    return screenInfoProvider.get();
  }

  /**
   * The cached LoginStep2; sessionManager, loginHandler, getGuestModeManager and getAppInitializer
   * return it too.
   */
  @Override
  public LoginStep2 getPlayerNavigator() {
    return loginStep2Provider.get();
  }

  @Override
  public ReminderScheduler getAnalyticsTracker() {
    return reminderSchedulerProvider.get();
  }

  /**
   * The RemoteControl binding over the cached RemoteControlImpl; getRemoteControl calls the same
   * provider.
   */
  @Override
  public RemoteControl getProfileSelector() {
    return remoteControlProvider.get();
  }

  /**
   * The cached VersionCheckStep, the only startup step built with the AuthManager.
   */
  @Override
  public VersionCheckStep getCommunityService() {
    return versionCheckStepProvider.get();
  }

  /**
   * The cached ActionFactory, also given to the reminder manager and PlayerPresenter.
   */
  @Override
  public ActionFactory getActionFactory() {
    return actionFactoryProvider.get();
  }

  /**
   * The keep-alive controller binding over the cached SessionKeepAliveUpdater, not cached at this
   * level.
   */
  @Override
  public SessionKeepAliveController getDeviceRepository() {
    return sessionKeepAliveControllerProvider.get();
  }

  /**
   * The settings binding; configProvider, config, getConfig, getConfigManager, getConfigProvider,
   * getConfigRepository and getAppConfig all call this same provider.
   */
  @Override
  public SettingsProvider getSettingsProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public ProfileOnboardingStep getStartupDelegate() {
    return profileOnboardingStepProvider.get();
  }

  /**
   * The DiskCache binding from the cached SettingsRequest; diskCache calls the same provider.
   */
  @Override
  public DiskCache getLibraryRepository() {
    return diskCacheProvider.get();
  }

  /**
   * The ConnectivityMonitor binding over the cached DefaultConnectivityMonitor;
   * connectivityService calls the same provider.
   */
  @Override
  public ConnectivityMonitor getContextProvider() {
    return connectivityMonitorProvider.get();
  }

  /**
   * The cached LanguageStep, shared with DeviceManagementPresenter.
   */
  @Override
  public LanguageStep getMessageNavigator() {
    return languageStepProvider.get();
  }

  /**
   * The cached ChannelManagementStep, shared with ChannelViewControlViewModel.
   */
  @Override
  public ChannelManagementStep getLocalStore() {
    return channelManagementStepProvider.get();
  }

  @Override
  public AppConfigStep getAppConfigStep() {
    return appConfigStepProvider.get();
  }

  @Override
  public NetworkMonitor getNetworkStateMonitor() {
    return networkMonitorProvider.get();
  }

  /**
   * Same cached store object as getSessionProvider.
   */
  @Override
  public l_2<AppState> getStore() {
    return storeProvider.get();
  }

  @Override
  public l_2<AppState> getReminders() {
    return storeProvider.get();
  }

  @Override
  public l_2<AppState> getLifecycleProvider() {
    return storeProvider.get();
  }

  @Override
  public l_2<AppState> getAppStateObservable() {
    return storeProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return schedulerProviderProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    return schedulerProviderProvider.get();
  }

  @Override
  public AccessManager getAccessManager() {
    return accessManagerProvider.get();
  }

  @Override
  public AccessManager accessManager() {
    return accessManagerProvider.get();
  }

  /**
   * The ScreenTracker binding from TrackerFactory over the cached FirebaseScreenTracker.
   */
  @Override
  public ScreenTracker getPlayerStore() {
    return screenTrackerProvider.get();
  }

  @Override
  public SettingsProvider configProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider config() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider getConfig() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider getConfigManager() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider getConfigProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider getConfigRepository() {
    return settingsProviderProvider.get();
  }

  @Override
  public SettingsProvider getAppConfig() {
    return settingsProviderProvider.get();
  }

  @Override
  public Analytics getAnalyticsManager() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics getAnalyticsLogger() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics getAnalyticsReporter() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics getAnalyticsRepository() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics getLogEventSink() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics analyticsService() {
    return analyticsProvider.get();
  }

  @Override
  public Analytics analyticsTracker() {
    return analyticsProvider.get();
  }

  @Override
  public LoginStep2 sessionManager() {
    return loginStep2Provider.get();
  }

  @Override
  public LoginStep2 loginHandler() {
    return loginStep2Provider.get();
  }

  @Override
  public LoginStep2 getGuestModeManager() {
    return loginStep2Provider.get();
  }

  @Override
  public LoginStep2 getAppInitializer() {
    return loginStep2Provider.get();
  }

  @Override
  public NexxApiService deviceManager() {
    return nexxApiServiceProvider.get();
  }

  @Override
  public MqttManager getMqttManager() {
    return mqttManagerProvider.get();
  }

  /**
   * The cached PlayerPreferences, built from context and settings and also held by
   * SettingViewFactory and StreamingQualityEditViewModel.
   */
  @Override
  public PlayerPreferences getPreferencesStore() {
    return playerPreferencesProvider.get();
  }

  @Override
  public ChuckInterceptor getRequestInterceptor() {
    return chuckInterceptorProvider.get();
  }

  @Override
  public HttpLoggingInterceptor getNetworkInterceptor() {
    return httpLoggingInterceptorProvider.get();
  }

  /**
   * Returns the ChuckInterceptor, not the ClearableCookieJar binding.
   */
  @Override
  public ChuckInterceptor getCookieJar() {
    return chuckInterceptorProvider.get();
  }

  /**
   * Returns the HttpLoggingInterceptor.
   */
  @Override
  public HttpLoggingInterceptor getCache() {
    return httpLoggingInterceptorProvider.get();
  }

  @Override
  public RemoteControl getRemoteControl() {
    return remoteControlProvider.get();
  }

  @Override
  public CastSession getCastSession() {
    return castSessionProvider.get();
  }

  @Override
  public CastSession getCastManager() {
    return castSessionProvider.get();
  }

  @Override
  public ImageSizeSource imageSizeSource() {
    return imageSizeSourceProvider.get();
  }

  @Override
  public ScreenInfo screenInfo() {
    return screenInfoProvider.get();
  }

  @Override
  public SettingViewFactory settingViewFactory() {
    return settingViewFactoryProvider.get();
  }

  @Override
  public DiskCache diskCache() {
    return diskCacheProvider.get();
  }

  @Override
  public FingerPrintingController getFingerprintStore() {
    return fingerPrintingControllerProvider.get();
  }

  @Override
  public ReminderManager getReminderService() {
    return reminderManagerProvider.get();
  }

  @Override
  public ReminderManager getDataBaseWrapper() {
    return reminderManagerProvider.get();
  }

  @Override
  public ReminderManager reminderHandler() {
    return reminderManagerProvider.get();
  }

  @Override
  public NetworkMonitor networkMonitor() {
    return networkMonitorProvider.get();
  }

  @Override
  public ConnectivityMonitor connectivityService() {
    return connectivityMonitorProvider.get();
  }

  /**
   * The cached ChannelListController, shared with ChannelStep and PlayerPresenter.
   */
  @Override
  public ChannelListController getChannelListController() {
    return channelListControllerProvider.get();
  }

  /**
   * Field initializers run before the constructor body, so this object exists before initialize()
   * and outside the provider graph: one per component, created even if never requested.
   */
  private final com.lormeno.nexx4.android.mobile.ui.verticaltvguide.ChannelFilter channelFilter =
      new com.lormeno.nexx4.android.mobile.ui.verticaltvguide.ChannelFilter();

  /**
   * Created the same way, with its no-argument constructor, once per component.
   */
  private final com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.SelectedChannelStore selectedChannelStore =
      new com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.SelectedChannelStore();

  /**
   * Always the same object for a given component, because the field is final and assigned once.
   */
  @Override
  public com.lormeno.nexx4.android.mobile.ui.verticaltvguide.ChannelFilter getChannelFilter() {
    return channelFilter;
  }

  @Override
  public com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.SelectedChannelStore selectedChannelStore() {
    return selectedChannelStore;
  }

  /**
   * Collects the AppModule; build() can be called more than once, each time giving an independent
   * component with its own cached objects.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Must be called before build(): the application module holds the Application.
     */
    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once on null; a second call replaces the
      // module set earlier.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, before any module or provider
      // is created.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
