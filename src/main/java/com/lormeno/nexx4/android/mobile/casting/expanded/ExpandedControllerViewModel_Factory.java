package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Each get() builds a new view model from the current provider values. Argument order must match
 * the ExpandedControllerViewModel constructor.
 */
public final class ExpandedControllerViewModel_Factory implements Factory<ExpandedControllerViewModel> {
  private final a_2<l_2<AppState>> lifecycleProvider;

  private final a_2<NexxApiService> repositoryProvider;

  private final a_2<SchedulerProvider> schedulerProviderSource;

  private final a_2<CastSession> playbackManagerProvider;

  private final a_2<SettingsProvider> configProvider;

  private final a_2<Analytics> userProfileProvider;

  public ExpandedControllerViewModel_Factory(
      a_2<l_2<AppState>> lifecycleProviderParam,
      a_2<NexxApiService> repositoryProviderParam,
      a_2<SchedulerProvider> schedulerProviderSourceParam,
      a_2<CastSession> playbackManagerProviderParam,
      a_2<SettingsProvider> configProviderParam,
      a_2<Analytics> userProfileProviderParam) {
    this.lifecycleProvider = lifecycleProviderParam;
    this.repositoryProvider = repositoryProviderParam;
    this.schedulerProviderSource = schedulerProviderSourceParam;
    this.playbackManagerProvider = playbackManagerProviderParam;
    this.configProvider = configProviderParam;
    this.userProfileProvider = userProfileProviderParam;
  }

  @Override
  public ExpandedControllerViewModel get() {
    return newInstance(lifecycleProvider.get(), repositoryProvider.get(), schedulerProviderSource.get(), playbackManagerProvider.get(), configProvider.get(), userProfileProvider.get());
  }

  /**
   * Holds the six providers as given. No provider is read until get() is called.
   */
  public static ExpandedControllerViewModel_Factory create(
      a_2<l_2<AppState>> lifecycleProviderParam,
      a_2<NexxApiService> repositoryProviderParam,
      a_2<SchedulerProvider> schedulerProviderSourceParam,
      a_2<CastSession> playbackManagerProviderParam,
      a_2<SettingsProvider> configProviderParam,
      a_2<Analytics> userProfileProviderParam) {
    return new ExpandedControllerViewModel_Factory(lifecycleProviderParam, repositoryProviderParam, schedulerProviderSourceParam, playbackManagerProviderParam, configProviderParam, userProfileProviderParam);
  }

  /**
   * Builds the view model directly from already resolved values, in constructor order.
   */
  public static ExpandedControllerViewModel newInstance(
      l_2<AppState> lifecycleProvider, NexxApiService repository,
      SchedulerProvider schedulerProviderSource, CastSession playbackManager,
      SettingsProvider configProvider, Analytics userProfile) {
    return new ExpandedControllerViewModel(lifecycleProvider, repository, schedulerProviderSource, playbackManager, configProvider, userProfile);
  }
}
