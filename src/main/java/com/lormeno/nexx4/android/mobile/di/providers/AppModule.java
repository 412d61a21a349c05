/*
 * Holds the application object and maps app-wide types for injection. The application serves as
 * the Context. The server environment is read from the bound SettingsProvider, which
 * bindPreferences maps to AppConfigSettings. Gson and WorkManager are obtained from their
 * libraries. Most remaining methods return their argument unchanged, exposing a concrete class
 * under an interface. Match each binding by its parameter and return types rather than its method
 * name; for example, bindEventBus maps AndroidDeviceDescriptor to DeviceDescriptor and
 * bindPlaybackStore maps SettingsRequest to DiskCache.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.AppConfigSettings;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidDeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidScreenInfo;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.data.AutoValueGsonAdapterFactory;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PlaybackRepositoryImpl;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.downloader.NoOpDownloadManager;
import com.lormeno.nexx4.android.mobile.data.cache.DiskCache;
import com.lormeno.nexx4.android.mobile.data.cache.SettingsRequest;
import com.lormeno.nexx4.android.mobile.data.network.SessionHeartbeat;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveController;
import com.lormeno.nexx4.android.mobile.data.network.SessionKeepAliveUpdater;
import com.lormeno.nexx4.android.mobile.data.preferences.SharedPreferencesUserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.image.ResourceImageSizeProvider;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlImpl;

public class AppModule {

  /**
   * Set once in the constructor. provideContext returns it, so a Context injected from this module
   * is the application itself rather than any activity.
   */
  private final Nexx4App app;

  public AppModule(Nexx4App application) {
    this.app = application;
  }

  Context provideContext() {
    return app;
  }

  /**
   * ServerEnvironment comes from getSelectedEnvironment on the settings provider, which
   * AppConfigSettings backs below.
   */
  ServerEnvironment provideAppSettings(SettingsProvider settingsProvider) {
    return settingsProvider.getSelectedEnvironment();
  }

  /**
   * Each call builds a new Gson with default settings plus the AutoValue adapter factory
   * registered ahead of creation. Without that factory, types relying on it would not get its
   * adapters.
   */
  com.google.gson.Gson provideGson() {
    return new com.google.gson.GsonBuilder()
        .registerTypeAdapterFactory(AutoValueGsonAdapterFactory.createDefault())
        .create();
  }

  /**
   * Receives the Context from provideContext and returns the process-wide WorkManager for it.
   */
  androidx.work.WorkManager provideWorkManager(Context app) {
    return androidx.work.WorkManager.getInstance(app);
  }

  /**
   * Identity binding: SessionKeepAliveController consumers receive the SessionKeepAliveUpdater
   * instance passed in.
   */
  SessionKeepAliveController bindUserDataSource(SessionKeepAliveUpdater sessionKeepAliveUpdater) {
    return sessionKeepAliveUpdater;
  }

  NexxApiService bindDataRepository(PlaybackRepositoryImpl dataRepository) {
    return dataRepository;
  }

  ScreenInfo bindApiClient(AndroidScreenInfo androidScreenInfo) {
    return androidScreenInfo;
  }

  DeviceDescriptor bindEventBus(AndroidDeviceDescriptor androidDeviceDescriptor) {
    return androidDeviceDescriptor;
  }

  /**
   * DownloadManager requests resolve to the NoOpDownloadManager class given here.
   */
  DownloadManager bindDownloader(NoOpDownloadManager downloadManager) {
    return downloadManager;
  }

  DiskCache bindPlaybackStore(SettingsRequest settings) {
    return settings;
  }

  ImageSizeSource bindNotifier(ResourceImageSizeProvider resourceImageSizeProvider) {
    return resourceImageSizeProvider;
  }

  SettingsProvider bindPreferences(AppConfigSettings appConfigSettings) {
    return appConfigSettings;
  }

  RemoteControl provideRemoteControl(RemoteControlImpl remoteControl) {
    return remoteControl;
  }

  /**
   * The SessionHeartbeat object passed in is also served as the PlaybackListener.
   */
  PlaybackListener providePlaybackListener(SessionHeartbeat manager) {
    return manager;
  }

  UserPreferences provideUserPreferences(SharedPreferencesUserPreferences sharedPreferencesUserPreferences) {
    return sharedPreferencesUserPreferences;
  }
}
