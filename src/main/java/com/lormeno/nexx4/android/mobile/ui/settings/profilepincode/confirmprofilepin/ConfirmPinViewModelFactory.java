package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilePincodeOnboarding;

import d.k.a.l_2;

/**
 * Builds ConfirmPinViewModel from injected providers.
 */
public final class ConfirmPinViewModelFactory implements dagger.internal.Factory<ConfirmPinViewModel> {
  private final h.a.a_2<l_2<AppState>> stateStoreProvider;

  private final h.a.a_2<ProfilePincodeOnboarding> profileServiceProvider;

  private final h.a.a_2<SchedulerProvider> schedulersProvider;

  /**
   * Despite its name, this supplies the SettingsProvider.
   */
  private final h.a.a_2<SettingsProvider> activityProvider;

  private final h.a.a_2<Analytics> managerProvider;

  public ConfirmPinViewModelFactory(h.a.a_2<l_2<AppState>> stateStoreProvider,
      h.a.a_2<ProfilePincodeOnboarding> profileServiceProvider,
      h.a.a_2<SchedulerProvider> schedulersProvider,
      h.a.a_2<SettingsProvider> activityProvider,
      h.a.a_2<Analytics> managerProvider) {
    this.stateStoreProvider = stateStoreProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  public static ConfirmPinViewModelFactory create(
      h.a.a_2<l_2<AppState>> stateStoreProvider,
      h.a.a_2<ProfilePincodeOnboarding> profileServiceProvider,
      h.a.a_2<SchedulerProvider> schedulersProvider,
      h.a.a_2<SettingsProvider> activityProvider,
      h.a.a_2<Analytics> managerProvider) {
    return new ConfirmPinViewModelFactory(stateStoreProvider, profileServiceProvider, schedulersProvider, activityProvider, managerProvider);
  }

  /**
   * The argument order must match ConfirmPinViewModel's constructor: store, profile service,
   * schedulers, settings, analytics.
   */
  public static ConfirmPinViewModel newInstance(l_2<AppState> stateStore,
      ProfilePincodeOnboarding profileService, SchedulerProvider schedulers,
      SettingsProvider settingsProvider, Analytics analyticsManager) {
    return new ConfirmPinViewModel(stateStore, profileService, schedulers, settingsProvider, analyticsManager);
  }

  @Override
  public ConfirmPinViewModel get() {
    // Every call asks each provider again and returns a new ConfirmPinViewModel.
    return newInstance(stateStoreProvider.get(), profileServiceProvider.get(), schedulersProvider.get(), activityProvider.get(), managerProvider.get());
  }
}
