/*
 * Dagger-style factory for CommunitySelectionViewModel. It keeps one Provider per constructor
 * argument: the store, the schedulers, the CommunityStep, the settings and the analytics. get
 * pulls a value from each provider and passes them in constructor order to newInstance, which
 * calls the view model's constructor. create and newInstance are static entry points, so callers
 * can build a factory or a single instance without holding providers themselves. The view model
 * receives the settings and analytics arguments and forwards them to BaseLifecycleViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.CommunityStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModel_Factory implements Factory<CommunitySelectionViewModel> {
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CommunityStep> startupRouterProvider;

  private final Provider<SettingsProvider> serviceFactoryProvider;

  private final Provider<Analytics> preferencesProvider;

  public CommunityViewModel_Factory(Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommunityStep> startupRouterProvider,
      Provider<SettingsProvider> serviceFactoryProvider,
      Provider<Analytics> preferencesProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.startupRouterProvider = startupRouterProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommunitySelectionViewModel get() {
    // The providers are asked again on every get, so each call builds a new view model from
    // whatever those providers return at that time.
    return newInstance(storeProvider.get(), schedulerProvider.get(), startupRouterProvider.get(), serviceFactoryProvider.get(), preferencesProvider.get());
  }

  public static CommunityViewModel_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommunityStep> startupRouterProvider,
      Provider<SettingsProvider> serviceFactoryProvider,
      Provider<Analytics> preferencesProvider) {
    return new CommunityViewModel_Factory(storeProvider, schedulerProvider, startupRouterProvider, serviceFactoryProvider, preferencesProvider);
  }

  /**
   * The argument order must match the CommunitySelectionViewModel constructor exactly, since two
   * of the types are passed on to the base class.
   */
  public static CommunitySelectionViewModel newInstance(
      l_2<AppState> store, SchedulerProvider schedulerProvider,
      CommunityStep startupRouter, SettingsProvider serviceFactory, Analytics preferences) {
    return new CommunitySelectionViewModel(store, schedulerProvider, startupRouter, serviceFactory, preferences);
  }
}
