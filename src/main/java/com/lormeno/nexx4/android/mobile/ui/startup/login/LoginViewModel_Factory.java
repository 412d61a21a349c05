package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Builds a new LoginViewModel on each get(), in the form Dagger generates.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final a_2<l_2<AppState>> store;

  private final a_2<LoginStep2> loginStep;

  private final a_2<SchedulerProvider> schedulers;

  private final a_2<SettingsProvider> settings;

  private final a_2<Analytics> analytics;

  public LoginViewModel_Factory(a_2<l_2<AppState>> store, a_2<LoginStep2> loginStep,
      a_2<SchedulerProvider> schedulers, a_2<SettingsProvider> settings, a_2<Analytics> analytics) {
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

  public static LoginViewModel_Factory create(a_2<l_2<AppState>> store, a_2<LoginStep2> loginStep,
      a_2<SchedulerProvider> schedulers, a_2<SettingsProvider> settings, a_2<Analytics> analytics) {
    return new LoginViewModel_Factory(store, loginStep, schedulers, settings, analytics);
  }

  public static LoginViewModel newInstance(l_2<AppState> store, LoginStep2 loginStep,
      SchedulerProvider schedulers, SettingsProvider settings, Analytics analytics) {
    return new LoginViewModel(store, loginStep, schedulers, settings, analytics);
  }
}
