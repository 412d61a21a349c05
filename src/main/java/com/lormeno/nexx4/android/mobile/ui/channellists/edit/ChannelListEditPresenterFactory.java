/*
 * Builds ChannelListEditPresenter objects through dagger's Factory contract. The five providers
 * given to the constructor are kept, and each get() call takes one value from every provider and
 * passes them to newInstance, so each call returns a new presenter. The static create and
 * newInstance methods offer the same two steps separately: create wraps providers without an
 * instance, and newInstance builds from values already resolved.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListEditPresenterFactory implements Factory<ChannelListEditPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<l_2<AppState>> stateContainerProvider;

  private final Provider<NexxApiService> channelListRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SettingsProvider> statisticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChannelListEditPresenterFactory(
      Provider<l_2<AppState>> stateContainerProvider,
      Provider<NexxApiService> channelListRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> statisticsProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateContainerProvider = stateContainerProvider;
    this.channelListRepositoryProvider = channelListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.statisticsProvider = statisticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ChannelListEditPresenterFactory create(
      Provider<l_2<AppState>> stateContainerProvider,
      Provider<NexxApiService> channelListRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> statisticsProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChannelListEditPresenterFactory(stateContainerProvider, channelListRepositoryProvider, schedulersProvider, statisticsProvider, analyticsProvider);
  }

  /**
   * Arguments go in the order the presenter constructor takes them; statistics is the
   * SettingsProvider that feeds both the base class and the name length limits.
   */
  public static ChannelListEditPresenter newInstance(
      l_2<AppState> stateContainer,
      NexxApiService channelListRepository,
      SchedulerProvider schedulers,
      SettingsProvider statistics,
      Analytics analytics) {
    return new ChannelListEditPresenter(stateContainer, channelListRepository, schedulers, statistics, analytics);
  }

  @Override
  public ChannelListEditPresenter get() {
    // Resolves every provider at call time, so a provider that hands out fresh objects gives each
    // presenter its own dependencies.
    return newInstance(stateContainerProvider.get(), channelListRepositoryProvider.get(), schedulersProvider.get(), statisticsProvider.get(), analyticsProvider.get());
  }
}
