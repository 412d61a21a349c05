/*
 * Dagger factory that creates a MasterPincodeViewModel from five providers. get() asks every
 * provider for a value on each call and passes them to newInstance, so each call builds a new view
 * model. create wraps providers into a factory, and newInstance builds directly from values
 * already in hand.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.MasterPincodeOnboarding;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterPincodeViewModel_Factory implements Factory<MasterPincodeViewModel> {
  /**
   * Provider names differ from the constructor's parameters: storeProvider feeds stateProvider,
   * repositoryProvider the SchedulerProvider, navigatorProvider the onboarding helper,
   * dependencyProvider settingsProvider and userProvider the Analytics.
   */
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SchedulerProvider> repositoryProvider;

  private final Provider<MasterPincodeOnboarding> navigatorProvider;

  private final Provider<SettingsProvider> dependencyProvider;

  private final Provider<Analytics> userProvider;

  public MasterPincodeViewModel_Factory(Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<MasterPincodeOnboarding> navigatorProvider,
      Provider<SettingsProvider> dependencyProvider, Provider<Analytics> userProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.dependencyProvider = dependencyProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MasterPincodeViewModel get() {
    // Arguments follow the constructor order: state store, schedulers, onboarding, settings,
    // analytics; the five types differ, so a swapped order would not compile.
    return newInstance(storeProvider.get(), repositoryProvider.get(), navigatorProvider.get(), dependencyProvider.get(), userProvider.get());
  }

  public static MasterPincodeViewModel_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<MasterPincodeOnboarding> navigatorProvider,
      Provider<SettingsProvider> dependencyProvider, Provider<Analytics> userProvider) {
    return new MasterPincodeViewModel_Factory(storeProvider, repositoryProvider, navigatorProvider, dependencyProvider, userProvider);
  }

  public static MasterPincodeViewModel newInstance(l_2<AppState> stateProvider,
      SchedulerProvider repository, MasterPincodeOnboarding startupNavigator,
      SettingsProvider settingsProvider, Analytics user) {
    // Calls the public constructor, so no extra injection happens beyond these five values.
    return new MasterPincodeViewModel(stateProvider, repository, startupNavigator, settingsProvider, user);
  }
}
