/*
 * Gives the Dagger component, which lives in another package, static calls into the app, network
 * and view-model modules it is built from. Each method takes the module instance plus any
 * dependency the component has already built, hands them to one module method and returns the
 * result after Preconditions.checkNotNull. That check throws NullPointerException with the shared
 * message when the module returns null. No state is kept between calls. A method can only run once
 * the component has built its arguments; for example, the server environment needs the
 * SettingsProvider first.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.AppConfigSettings;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidDeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.data.cache.DiskCache;
import com.lormeno.nexx4.android.mobile.data.cache.SettingsRequest;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.downloader.NoOpDownloadManager;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.data.network.MqttManagerImpl;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.image.ResourceImageSizeProvider;
import com.lormeno.nexx4.android.mobile.ui.now.NowViewModel;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerPresenter;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListPresenter;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.DeviceDiscoveryViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin.ConfirmPinViewModel;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.PinSubsectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunitySelectionViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementPresenter;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesPresenter;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Static entry points to the module methods that have no factory of their own, for the component
 * in another package (the module methods are package-private). Like the factories' proxy methods,
 * each one only calls the module and refuses a null result.
 */
public final class ModuleProxies {

  /**
   * One message is shared by every check here, so a null result fails with the same
   * NullPointerException text whichever module produced it.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable @Provides method";

  /** Static members only. */
  private ModuleProxies() {
  }

  /** AppModule.provideGson. */
  public static Gson provideGson(AppModule module) {
    // Takes only the module, so the Gson instance depends on nothing else the component builds; a
    // null from the module fails here instead of at a later use of the Gson instance.
    return Preconditions.checkNotNull(module.provideGson(), NOT_NULL);
  }

  /** AppModule.provideAppSettings: the selected backend environment. */
  public static ServerEnvironment provideServerEnvironment(AppModule module, SettingsProvider settingsProvider) {
    // Needs a SettingsProvider, which in this class comes from bindSettingsProvider, so a caller
    // going through these methods must produce that binding before the server environment.
    return Preconditions.checkNotNull(module.provideAppSettings(settingsProvider), NOT_NULL);
  }

  /** AppModule.bindDownloader. */
  public static DownloadManager bindDownloadManager(AppModule module, NoOpDownloadManager downloadManager) {
    // The concrete NoOpDownloadManager goes in and the result is typed only as DownloadManager;
    // which object comes back is decided by AppModule, not here.
    return Preconditions.checkNotNull(module.bindDownloader(downloadManager), NOT_NULL);
  }

  /** AppModule.bindPlaybackStore. */
  public static DiskCache bindDiskCache(AppModule module, SettingsRequest settingsRequest) {
    // SettingsRequest goes in, and the caller gets whatever DiskCache the module method returns,
    // checked for null.
    return Preconditions.checkNotNull(module.bindPlaybackStore(settingsRequest), NOT_NULL);
  }

  /** AppModule.bindNotifier. */
  public static ImageSizeSource bindImageSizeSource(AppModule module, ResourceImageSizeProvider provider) {
    return Preconditions.checkNotNull(module.bindNotifier(provider), NOT_NULL);
  }

  /** AppModule.bindPreferences. */
  public static SettingsProvider bindSettingsProvider(AppModule module, AppConfigSettings settings) {
    // Turns AppConfigSettings into the SettingsProvider that provideServerEnvironment takes as its
    // input, so this one is needed earlier in any chain that builds both.
    return Preconditions.checkNotNull(module.bindPreferences(settings), NOT_NULL);
  }

  /** AppModule.bindEventBus. */
  public static DeviceDescriptor bindDeviceDescriptor(AppModule module, AndroidDeviceDescriptor descriptor) {
    return Preconditions.checkNotNull(module.bindEventBus(descriptor), NOT_NULL);
  }

  /** NetworkModule2.createCacheKeyResolver. */
  public static CacheKeyResolver provideCacheKeyResolver(NetworkModule2 module) {
    // Needs nothing but the module, so this resolver can be built before any Context-dependent
    // object below.
    return Preconditions.checkNotNull(module.createCacheKeyResolver(), NOT_NULL);
  }

  /** NetworkModule2.createSessionMonitor. */
  public static ChuckInterceptor provideChuckInterceptor(NetworkModule2 module, Context context) {
    // Needs an Android Context, as do the next two methods; the component must pass the one it
    // holds, and a null from the module stops creation of the interceptor at this call.
    return Preconditions.checkNotNull(module.createSessionMonitor(context), NOT_NULL);
  }

  /** NetworkModule2.createCookieJar. */
  public static ClearableCookieJar provideCookieJar(NetworkModule2 module, Context context) {
    // The cookie jar is built from the same Context argument; a null from the module fails here
    // rather than when the first request tries to store a cookie.
    return Preconditions.checkNotNull(module.createCookieJar(context), NOT_NULL);
  }

  /** NetworkModule2.createLoggingInterceptor. */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule2 module, Context context) {
    // Same Context-based pattern as the two methods above, returning the logging interceptor once
    // the null check passes.
    return Preconditions.checkNotNull(module.createLoggingInterceptor(context), NOT_NULL);
  }

  /** NetworkModule2.adaptFilterInput. */
  public static MqttManager bindMqttManager(NetworkModule2 module, MqttManagerImpl mqttManager) {
    // MqttManagerImpl goes in and MqttManager comes out, so code that asks for the interface never
    // sees the concrete type through this method.
    return Preconditions.checkNotNull(module.adaptFilterInput(mqttManager), NOT_NULL);
  }

  /** ViewModelModule.provideConfirmProfilePinViewModel. */
  public static ViewModel provideConfirmProfilePinViewModel(ViewModelModule module, ConfirmPinViewModel vm) {
    // From here on every method returns the base ViewModel type; the concrete class, here
    // ConfirmPinViewModel, is fixed only by the argument the component supplies.
    return Preconditions.checkNotNull(module.provideConfirmProfilePinViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideProfilePinSubsectionsViewModel. */
  public static ViewModel provideProfilePinSubsectionsViewModel(ViewModelModule module, PinSubsectionViewModel vm) {
    return Preconditions.checkNotNull(module.provideProfilePinSubsectionsViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideNowViewModel. */
  public static ViewModel provideNowViewModel(ViewModelModule module, NowViewModel vm) {
    return Preconditions.checkNotNull(module.provideNowViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.providePlayerViewModel. */
  public static ViewModel providePlayerViewModel(ViewModelModule module, PlayerPresenter vm) {
    // The argument type PlayerPresenter is what sets this method apart; the return is ViewModel
    // like its neighbours.
    return Preconditions.checkNotNull(module.providePlayerViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideChannelListPlayerViewModel. */
  public static ViewModel provideChannelListPlayerViewModel(ViewModelModule module, ChannelListPresenter vm) {
    return Preconditions.checkNotNull(module.provideChannelListPlayerViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.providePrivacyViewModel. */
  public static ViewModel providePrivacyViewModel(ViewModelModule module, PrivacyViewModel vm) {
    return Preconditions.checkNotNull(module.providePrivacyViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideChannelManagementViewModel. */
  public static ViewModel provideChannelManagementViewModel(ViewModelModule module, ChannelReplayViewModel vm) {
    return Preconditions.checkNotNull(module.provideChannelManagementViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideWelcomeViewModel. */
  public static ViewModel provideWelcomeViewModel(ViewModelModule module, WelcomeViewModel vm) {
    return Preconditions.checkNotNull(module.provideWelcomeViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideStartupChannelManagementViewModel. */
  public static ViewModel provideStartupChannelManagementViewModel(ViewModelModule module,
      ChannelViewControlViewModel vm) {
    return Preconditions.checkNotNull(module.provideStartupChannelManagementViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideCommunitySelectionViewModel. */
  public static ViewModel provideCommunitySelectionViewModel(ViewModelModule module, CommunitySelectionViewModel vm) {
    return Preconditions.checkNotNull(module.provideCommunitySelectionViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideDeviceDiscoveryViewModel. */
  public static ViewModel provideDeviceDiscoveryViewModel(ViewModelModule module, DeviceDiscoveryViewModel vm) {
    return Preconditions.checkNotNull(module.provideDeviceDiscoveryViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideDeviceManagementViewModel. */
  public static ViewModel provideDeviceManagementViewModel(ViewModelModule module, DeviceManagementPresenter vm) {
    return Preconditions.checkNotNull(module.provideDeviceManagementViewModel(vm), NOT_NULL);
  }

  /** ViewModelModule.provideVodSeriesViewModel. */
  public static ViewModel provideVodSeriesViewModel(ViewModelModule module, VodSeriesPresenter vm) {
    // Last of the view-model methods; as with the rest, a module returning null makes the call
    // fail with NOT_NULL's message instead of handing a null ViewModel to its caller.
    return Preconditions.checkNotNull(module.provideVodSeriesViewModel(vm), NOT_NULL);
  }
}
