/*
 * Dagger factory that builds a LanguageStep from five providers, drawing a fresh value from each
 * on every get. The static create only wraps the providers, and newInstance forwards to the
 * constructor for callers that already have the dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageStepFactory implements Factory<LanguageStep> {
  /**
   * Each provider field is read once per get call.
   */
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> stateStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsProvider> channelSourceProvider;

  private final Provider<DeviceDescriptor> profileSourceProvider;

  /**
   * Stores the providers only; none is queried until get is called.
   */
  public LanguageStepFactory(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsProvider> channelSourceProvider,
      Provider<DeviceDescriptor> profileSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.channelSourceProvider = channelSourceProvider;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public LanguageStep get() {
    // Each call constructs a new step; argument order must match the LanguageStep constructor,
    // where the SettingsProvider supplies the device name and the DeviceDescriptor the device type
    // and name.
    return newInstance(
        repositoryProvider.get(),
        stateStoreProvider.get(),
        schedulerProvider.get(),
        channelSourceProvider.get(),
        profileSourceProvider.get());
  }

  public static LanguageStepFactory create(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsProvider> channelSourceProvider,
      Provider<DeviceDescriptor> profileSourceProvider) {
    // Same argument order as the constructor; no instance is cached.
    return new LanguageStepFactory(
        repositoryProvider,
        stateStoreProvider,
        schedulerProvider,
        channelSourceProvider,
        profileSourceProvider);
  }

  /** Proxies {@link LanguageStep#LanguageStep(NexxApiService, Store, SchedulerProvider, SettingsProvider, DeviceDescriptor)}. */
  public static LanguageStep newInstance(
      NexxApiService repository,
      l_2<AppState> stateStore,
      SchedulerProvider scheduler,
      SettingsProvider channelSource,
      DeviceDescriptor profileSource) {
    // The SettingsProvider lands in channelSource and the DeviceDescriptor in profileSource.
    return new LanguageStep(repository, stateStore, scheduler, channelSource, profileSource);
  }
}
