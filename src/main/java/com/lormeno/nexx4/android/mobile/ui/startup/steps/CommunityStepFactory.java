/*
 * Dagger factory that supplies CommunityStep instances. get resolves all four providers on every
 * call and builds a fresh step through newInstance, so nothing is cached here. create only wraps
 * the providers, and newInstance builds a step directly from ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityStepFactory implements Factory<CommunityStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsProvider> trackerProvider;

  public CommunityStepFactory(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SettingsProvider> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CommunityStep get() {
    // Providers are read in constructor order: API service, store, scheduler provider, settings
    // provider.
    return newInstance(repositoryProvider.get(), storeProvider.get(), schedulerProvider.get(), trackerProvider.get());
  }

  public static CommunityStepFactory create(Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SettingsProvider> trackerProvider) {
    return new CommunityStepFactory(repositoryProvider, storeProvider, schedulerProvider, trackerProvider);
  }

  /**
   * The settings provider passed here becomes the step's tracker field.
   */
  public static CommunityStep newInstance(NexxApiService lanes, l_2<AppState> store,
      SchedulerProvider schedulers, SettingsProvider tracker) {
    return new CommunityStep(lanes, store, schedulers, tracker);
  }
}
