package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginViewModel on each get(), in the form Dagger generates.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<l_2<AppState>> store;

  private final Provider<LoginStep2> loginStep;

  private final Provider<SchedulerProvider> schedulers;

  private final Provider<SettingsProvider> settings;

  private final Provider<Analytics> analytics;

  public LoginViewModel_Factory(Provider<l_2<AppState>> store, Provider<LoginStep2> loginStep,
      Provider<SchedulerProvider> schedulers, Provider<SettingsProvider> settings, Provider<Analytics> analytics) {
    this.store = store;
    this.loginStep = loginStep;
    this.schedulers = schedulers;
    this.settings = settings;
    this.analytics = analytics;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(store.get(), loginStep.get(), schedulers.get(), settings.get(), analytics.get());
  }

  public static LoginViewModel_Factory create(Provider<l_2<AppState>> store, Provider<LoginStep2> loginStep,
      Provider<SchedulerProvider> schedulers, Provider<SettingsProvider> settings, Provider<Analytics> analytics) {
    return new LoginViewModel_Factory(store, loginStep, schedulers, settings, analytics);
  }

  public static LoginViewModel newInstance(l_2<AppState> store, LoginStep2 loginStep,
      SchedulerProvider schedulers, SettingsProvider settings, Analytics analytics) {
    return new LoginViewModel(store, loginStep, schedulers, settings, analytics);
  }
}
