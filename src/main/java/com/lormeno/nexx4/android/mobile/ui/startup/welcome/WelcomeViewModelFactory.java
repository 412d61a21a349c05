/*
 * Creates WelcomeViewModel instances from four providers. The constructor only stores the
 * providers; get resolves each one at call time and passes the results to newInstance, so every
 * get call builds a new view model. newInstance skips the providers for callers that already hold
 * the dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.WelcomeStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final Provider<l_2<AppState>> stateProvider;

  private final Provider<WelcomeStep> navigatorProvider;

  private final Provider<SettingsProvider> contextProvider;

  private final Provider<Analytics> dataManagerProvider;

  public WelcomeViewModelFactory(Provider<l_2<AppState>> stateProvider,
      Provider<WelcomeStep> navigatorProvider, Provider<SettingsProvider> contextProvider,
      Provider<Analytics> dataManagerProvider) {
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The provider order must match the WelcomeViewModel constructor: state, navigator, settings,
    // analytics.
    return newInstance(stateProvider.get(), navigatorProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are not resolved until get.
   */
  public static WelcomeViewModelFactory create(
      Provider<l_2<AppState>> stateProvider, Provider<WelcomeStep> navigatorProvider,
      Provider<SettingsProvider> contextProvider, Provider<Analytics> dataManagerProvider) {
    return new WelcomeViewModelFactory(stateProvider, navigatorProvider, contextProvider, dataManagerProvider);
  }

  public static WelcomeViewModel newInstance(l_2<AppState> stateProvider,
      WelcomeStep navigator, SettingsProvider contextProvider, Analytics dataManager) {
    return new WelcomeViewModel(stateProvider, navigator, contextProvider, dataManager);
  }
}
