/*
 * Builds NowViewModel instances for dependency injection: each of the nine providers supplies one
 * constructor argument, in the same order as the view model's constructor. The static create
 * method wraps providers in a factory, newInstance builds a view model straight from ready values,
 * and get resolves every provider and passes the results to newInstance.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved only when a view model is
 * requested.
 */
public final class NowViewModelFactory implements Factory<NowViewModel> {
  private final Provider<l_2<AppState>> apiProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<ImageSizeSource> playbackSettingsProvider;

  private final Provider<AccessManager> parentalControlProvider;

  private final Provider<CastSession> castingControllerProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<Analytics> nowDataSourceProvider;

  /**
   * Stores the providers as given; none is called here, so building the factory does not create
   * any dependency.
   */
  public NowViewModelFactory(
      Provider<l_2<AppState>> apiProvider,
      Provider<NexxApiService> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> configProvider,
      Provider<ImageSizeSource> playbackSettingsProvider,
      Provider<AccessManager> parentalControlProvider,
      Provider<CastSession> castingControllerProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<Analytics> nowDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
    this.playbackSettingsProvider = playbackSettingsProvider;
    this.parentalControlProvider = parentalControlProvider;
    this.castingControllerProvider = castingControllerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.nowDataSourceProvider = nowDataSourceProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same nine providers in the same
   * order.
   */
  public static NowViewModelFactory create(
      Provider<l_2<AppState>> apiProvider,
      Provider<NexxApiService> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> configProvider,
      Provider<ImageSizeSource> playbackSettingsProvider,
      Provider<AccessManager> parentalControlProvider,
      Provider<CastSession> castingControllerProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<Analytics> nowDataSourceProvider) {
    return new NowViewModelFactory(
        apiProvider,
        repositoryProvider,
        schedulersProvider,
        configProvider,
        playbackSettingsProvider,
        parentalControlProvider,
        castingControllerProvider,
        playerControllerProvider,
        nowDataSourceProvider);
  }

  /**
   * Lets a view model be built from values already at hand, without providers. Since the
   * NowViewModel constructor starts loading channels and events, every call here begins those
   * requests.
   */
  public static NowViewModel newInstance(
      l_2<AppState> api,
      NexxApiService repository,
      SchedulerProvider schedulers,
      SettingsProvider config,
      ImageSizeSource playbackSettings,
      AccessManager parentalControl,
      CastSession castingController,
      PlayerController playerController,
      Analytics nowDataSource) {
    return new NowViewModel(
        api,
        repository,
        schedulers,
        config,
        playbackSettings,
        parentalControl,
        castingController,
        playerController,
        nowDataSource);
  }

  /**
   * Calls each provider once per request and builds a new NowViewModel each time; whether the
   * dependencies themselves are shared depends on the providers.
   */
  @Override
  public NowViewModel get() {
    return newInstance(
        apiProvider.get(),
        repositoryProvider.get(),
        schedulersProvider.get(),
        configProvider.get(),
        playbackSettingsProvider.get(),
        parentalControlProvider.get(),
        castingControllerProvider.get(),
        playerControllerProvider.get(),
        nowDataSourceProvider.get());
  }
}
