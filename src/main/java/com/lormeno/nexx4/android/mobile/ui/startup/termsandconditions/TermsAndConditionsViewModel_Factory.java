/*
 * Creates TermsAndConditionsViewModel instances for dependency injection, holding one Provider for
 * each constructor argument. get reads every provider again on each call. newInstance maps the
 * values onto the constructor by position, so the argument order here must match the constructor's
 * order.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.TermsAndConditionsStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<l_2<AppState>> baseProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<TermsAndConditionsStep> useCaseProvider;

  /**
   * Supplies the SettingsProvider passed as the constructor's config argument.
   */
  private final Provider<SettingsProvider> navigatorProvider;

  /**
   * Supplies the Analytics passed as the constructor's analytics argument.
   */
  private final Provider<Analytics> routerProvider;

  public TermsAndConditionsViewModel_Factory(Provider<l_2<AppState>> baseProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<TermsAndConditionsStep> useCaseProvider, Provider<SettingsProvider> navigatorProvider,
      Provider<Analytics> routerProvider) {
    this.baseProvider = baseProvider;
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Each call pulls from all five providers, so whether the same instances come back depends on
    // how those providers are scoped.
    return newInstance(baseProvider.get(), schedulersProvider.get(), useCaseProvider.get(), navigatorProvider.get(), routerProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(Provider<l_2<AppState>> baseProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<TermsAndConditionsStep> useCaseProvider, Provider<SettingsProvider> navigatorProvider,
      Provider<Analytics> routerProvider) {
    return new TermsAndConditionsViewModel_Factory(baseProvider, schedulersProvider, useCaseProvider, navigatorProvider, routerProvider);
  }

  public static TermsAndConditionsViewModel newInstance(l_2<AppState> base,
      SchedulerProvider schedulers, TermsAndConditionsStep useCase, SettingsProvider config,
      Analytics analytics) {
    return new TermsAndConditionsViewModel(base, schedulers, useCase, config, analytics);
  }
}
