package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.WelcomeStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final a_2<l_2<AppState>> stateProvider;

  private final a_2<WelcomeStep> navigatorProvider;

  private final a_2<SettingsProvider> contextProvider;

  private final a_2<Analytics> dataManagerProvider;

  public WelcomeViewModelFactory(a_2<l_2<AppState>> stateProvider,
      a_2<WelcomeStep> navigatorProvider, a_2<SettingsProvider> contextProvider,
      a_2<Analytics> dataManagerProvider) {
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(stateProvider.get(), navigatorProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  public static WelcomeViewModelFactory create(
      a_2<l_2<AppState>> stateProvider, a_2<WelcomeStep> navigatorProvider,
      a_2<SettingsProvider> contextProvider, a_2<Analytics> dataManagerProvider) {
    return new WelcomeViewModelFactory(stateProvider, navigatorProvider, contextProvider, dataManagerProvider);
  }

  public static WelcomeViewModel newInstance(l_2<AppState> stateProvider,
      WelcomeStep navigator, SettingsProvider contextProvider, Analytics dataManager) {
    return new WelcomeViewModel(stateProvider, navigator, contextProvider, dataManager);
  }
}
