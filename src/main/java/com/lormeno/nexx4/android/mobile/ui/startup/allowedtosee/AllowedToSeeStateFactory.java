/*
 * Dagger factory that creates AllowedToSeeViewModel instances. It holds one Provider per
 * constructor argument, and get asks every provider for a value on each call, so each call yields
 * a new view model built from whatever those providers return at that moment. The static create
 * and newInstance mirror the constructor and get, for callers that already hold providers or plain
 * values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfileOnboardingStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowedToSeeStateFactory implements Factory<AllowedToSeeViewModel> {
  private final Provider<l_2<AppState>> lazyStore;

  private final Provider<ProfileOnboardingStep> startupRouter;

  private final Provider<NexxApiService> dataManager;

  private final Provider<SchedulerProvider> preferences;

  private final Provider<SettingsProvider> analytics;

  private final Provider<Analytics> userSession;

  public AllowedToSeeStateFactory(Provider<l_2<AppState>> lazyStore,
      Provider<ProfileOnboardingStep> startupRouter, Provider<NexxApiService> dataManager,
      Provider<SchedulerProvider> preferences, Provider<SettingsProvider> analytics,
      Provider<Analytics> userSession) {
    this.lazyStore = lazyStore;
    this.startupRouter = startupRouter;
    this.dataManager = dataManager;
    this.preferences = preferences;
    this.analytics = analytics;
    this.userSession = userSession;
  }

  @Override
  public AllowedToSeeViewModel get() {
    // Argument order must match the AllowedToSeeViewModel constructor: store,
    // ProfileOnboardingStep, NexxApiService, SchedulerProvider, SettingsProvider, Analytics, and
    // the providers are read in that order too.
    return newInstance(lazyStore.get(), startupRouter.get(), dataManager.get(), preferences.get(), analytics.get(), userSession.get());
  }

  public static AllowedToSeeStateFactory create(
      Provider<l_2<AppState>> lazyStore,
      Provider<ProfileOnboardingStep> startupRouter, Provider<NexxApiService> dataManager,
      Provider<SchedulerProvider> preferences, Provider<SettingsProvider> analytics,
      Provider<Analytics> userSession) {
    return new AllowedToSeeStateFactory(lazyStore, startupRouter, dataManager, preferences, analytics, userSession);
  }

  public static AllowedToSeeViewModel newInstance(
      l_2<AppState> lazyStore, ProfileOnboardingStep startupRouter,
      NexxApiService dataManager, SchedulerProvider preferences, SettingsProvider analytics,
      Analytics userSession) {
    // Passes the arguments through unchanged and does no null checks of its own, so any checking
    // is left to the view model constructor.
    return new AllowedToSeeViewModel(lazyStore, startupRouter, dataManager, preferences, analytics, userSession);
  }
}
