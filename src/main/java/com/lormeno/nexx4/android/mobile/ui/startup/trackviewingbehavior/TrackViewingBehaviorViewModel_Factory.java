/*
 * Creates TrackViewingBehaviorViewModel instances for dependency injection from six Providers, one
 * for each constructor argument. get reads every provider again on each call. newInstance passes
 * the values to the constructor by position, so a change to the order on either side must be
 * matched on the other.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.PrivacyStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackViewingBehaviorViewModel_Factory implements Factory<TrackViewingBehaviorViewModel> {
  private final Provider<l_2<AppState>> baseProvider;

  /**
   * Supplies the NexxApiService given to the constructor as repository.
   */
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<PrivacyStep> useCaseProvider;

  private final Provider<SettingsProvider> configProvider;

  /**
   * Supplies the Analytics given to the constructor's analytics parameter.
   */
  private final Provider<Analytics> routerProvider;

  public TrackViewingBehaviorViewModel_Factory(Provider<l_2<AppState>> baseProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider,
      Provider<PrivacyStep> useCaseProvider, Provider<SettingsProvider> configProvider,
      Provider<Analytics> routerProvider) {
    this.baseProvider = baseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TrackViewingBehaviorViewModel get() {
    // Each get asks every provider again, so whether instances repeat depends on the providers'
    // own scoping.
    return newInstance(baseProvider.get(), repositoryProvider.get(), schedulersProvider.get(), useCaseProvider.get(), configProvider.get(), routerProvider.get());
  }

  public static TrackViewingBehaviorViewModel_Factory create(Provider<l_2<AppState>> baseProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider,
      Provider<PrivacyStep> useCaseProvider, Provider<SettingsProvider> configProvider,
      Provider<Analytics> routerProvider) {
    return new TrackViewingBehaviorViewModel_Factory(baseProvider, repositoryProvider, schedulersProvider, useCaseProvider, configProvider, routerProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so a view model can also be built without
   * any Provider.
   */
  public static TrackViewingBehaviorViewModel newInstance(l_2<AppState> base,
      NexxApiService repository, SchedulerProvider schedulers, PrivacyStep useCase,
      SettingsProvider config, Analytics analytics) {
    return new TrackViewingBehaviorViewModel(base, repository, schedulers, useCase, config, analytics);
  }
}
