/*
 * Supplies PinSubsectionViewModel instances from six providers, one for each constructor argument.
 * get() asks every provider for a value on each call and hands the values to newInstance, so each
 * call builds a new ViewModel. create() and newInstance() are static entry points: create() builds
 * the factory, and newInstance() constructs a ViewModel straight from ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilePincodeOnboarding;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSubsectionViewModel_Factory implements Factory<PinSubsectionViewModel> {
  /**
   * Held as providers rather than values, so each dependency is resolved only when get() runs.
   */
  private final Provider<l_2<AppState>> stateStoreProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ProfilePincodeOnboarding> profileOnboardingProvider;

  private final Provider<NexxApiService> nexxApiServiceProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  public PinSubsectionViewModel_Factory(
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ProfilePincodeOnboarding> profileOnboardingProvider,
      Provider<NexxApiService> nexxApiServiceProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStoreProvider = stateStoreProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.profileOnboardingProvider = profileOnboardingProvider;
    this.nexxApiServiceProvider = nexxApiServiceProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PinSubsectionViewModel get() {
    // Arguments go in constructor order: store, schedulers, onboarding, API service, settings,
    // analytics. A provider that returns null passes null straight into the constructor.
    return newInstance(stateStoreProvider.get(), schedulerProviderProvider.get(), profileOnboardingProvider.get(), nexxApiServiceProvider.get(), settingsProviderProvider.get(), analyticsProvider.get());
  }

  public static PinSubsectionViewModel_Factory create(
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ProfilePincodeOnboarding> profileOnboardingProvider,
      Provider<NexxApiService> nexxApiServiceProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Analytics> analyticsProvider) {
    // Only wraps the providers; none is called until get().
    return new PinSubsectionViewModel_Factory(stateStoreProvider, schedulerProviderProvider, profileOnboardingProvider, nexxApiServiceProvider, settingsProviderProvider, analyticsProvider);
  }

  public static PinSubsectionViewModel newInstance(
      l_2<AppState> stateStore, SchedulerProvider schedulerProvider,
      ProfilePincodeOnboarding profileOnboarding, NexxApiService nexxApiService,
      SettingsProvider settingsProvider, Analytics analytics) {
    // Skips the providers entirely, so a caller that already holds the dependencies can build a
    // ViewModel without a factory.
    return new PinSubsectionViewModel(stateStore, schedulerProvider, profileOnboarding, nexxApiService, settingsProvider, analytics);
  }
}
