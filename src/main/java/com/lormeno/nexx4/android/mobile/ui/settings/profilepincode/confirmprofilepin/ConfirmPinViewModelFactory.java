/*
 * Creates ConfirmPinViewModel instances for Dagger from five providers. get() asks every provider
 * for a value on each call, so each call builds a new view model from whatever those providers
 * return. newInstance runs the same construction without needing a factory instance.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilePincodeOnboarding;

import d.k.a.l_2;

public final class ConfirmPinViewModelFactory implements dagger.internal.Factory<ConfirmPinViewModel> {
  private final javax.inject.Provider<l_2<AppState>> stateStoreProvider;

  private final javax.inject.Provider<ProfilePincodeOnboarding> profileServiceProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  /**
   * This field supplies the SettingsProvider, the view model's fourth constructor argument.
   */
  private final javax.inject.Provider<SettingsProvider> activityProvider;

  /**
   * This field supplies the Analytics instance, the view model's last constructor argument.
   */
  private final javax.inject.Provider<Analytics> managerProvider;

  public ConfirmPinViewModelFactory(javax.inject.Provider<l_2<AppState>> stateStoreProvider,
      javax.inject.Provider<ProfilePincodeOnboarding> profileServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<SettingsProvider> activityProvider,
      javax.inject.Provider<Analytics> managerProvider) {
    this.stateStoreProvider = stateStoreProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ConfirmPinViewModelFactory create(
      javax.inject.Provider<l_2<AppState>> stateStoreProvider,
      javax.inject.Provider<ProfilePincodeOnboarding> profileServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<SettingsProvider> activityProvider,
      javax.inject.Provider<Analytics> managerProvider) {
    return new ConfirmPinViewModelFactory(stateStoreProvider, profileServiceProvider, schedulersProvider, activityProvider, managerProvider);
  }

  public static ConfirmPinViewModel newInstance(l_2<AppState> stateStore,
      ProfilePincodeOnboarding profileService, SchedulerProvider schedulers,
      SettingsProvider settingsProvider, Analytics analyticsManager) {
    return new ConfirmPinViewModel(stateStore, profileService, schedulers, settingsProvider, analyticsManager);
  }

  @Override
  public ConfirmPinViewModel get() {
    // The argument order must match the ConfirmPinViewModel constructor: store, profile service,
    // schedulers, settings, analytics.
    return newInstance(stateStoreProvider.get(), profileServiceProvider.get(), schedulersProvider.get(), activityProvider.get(), managerProvider.get());
  }
}
