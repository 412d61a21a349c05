/*
 * Dagger factory that creates the expanded controller view model from six providers, one per
 * constructor argument. get asks every provider for a value, in constructor order, on each call
 * and returns a new view model, so nothing is cached here. create wraps a set of providers, while
 * newInstance calls the constructor directly with ready values.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedControllerViewModel_Factory implements Factory<ExpandedControllerViewModel> {
  private final Provider<l_2<AppState>> lifecycleProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderSource;

  private final Provider<CastSession> playbackManagerProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<Analytics> userProfileProvider;

  /**
   * Providers are only stored; none is called until get, so building the factory resolves no
   * dependencies.
   */
  public ExpandedControllerViewModel_Factory(
      Provider<l_2<AppState>> lifecycleProviderParam,
      Provider<NexxApiService> repositoryProviderParam,
      Provider<SchedulerProvider> schedulerProviderSourceParam,
      Provider<CastSession> playbackManagerProviderParam,
      Provider<SettingsProvider> configProviderParam,
      Provider<Analytics> userProfileProviderParam) {
    this.lifecycleProvider = lifecycleProviderParam;
    this.repositoryProvider = repositoryProviderParam;
    this.schedulerProviderSource = schedulerProviderSourceParam;
    this.playbackManagerProvider = playbackManagerProviderParam;
    this.configProvider = configProviderParam;
    this.userProfileProvider = userProfileProviderParam;
  }

  @Override
  public ExpandedControllerViewModel get() {
    // Argument order follows the view model constructor: app state, API service, scheduler, cast
    // session, settings, analytics. All six types differ, so a swapped argument fails to compile.
    return newInstance(lifecycleProvider.get(), repositoryProvider.get(), schedulerProviderSource.get(), playbackManagerProvider.get(), configProvider.get(), userProfileProvider.get());
  }

  public static ExpandedControllerViewModel_Factory create(
      Provider<l_2<AppState>> lifecycleProviderParam,
      Provider<NexxApiService> repositoryProviderParam,
      Provider<SchedulerProvider> schedulerProviderSourceParam,
      Provider<CastSession> playbackManagerProviderParam,
      Provider<SettingsProvider> configProviderParam,
      Provider<Analytics> userProfileProviderParam) {
    // Equivalent to the constructor; the static method lets wiring code obtain the factory without
    // calling new.
    return new ExpandedControllerViewModel_Factory(lifecycleProviderParam, repositoryProviderParam, schedulerProviderSourceParam, playbackManagerProviderParam, configProviderParam, userProfileProviderParam);
  }

  public static ExpandedControllerViewModel newInstance(
      l_2<AppState> lifecycleProvider, NexxApiService repository,
      SchedulerProvider schedulerProviderSource, CastSession playbackManager,
      SettingsProvider configProvider, Analytics userProfile) {
    // Used by get, and usable directly when the values are already at hand, bypassing the
    // providers.
    return new ExpandedControllerViewModel(lifecycleProvider, repository, schedulerProviderSource, playbackManager, configProvider, userProfile);
  }
}
