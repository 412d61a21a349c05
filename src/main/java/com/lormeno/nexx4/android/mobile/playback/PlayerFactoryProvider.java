/*
 * Dagger factory that supplies PlayerFactory instances from six providers, one per constructor
 * dependency. get resolves every provider afresh and hands the results to newInstance, which calls
 * the PlayerFactory constructor. create is the static entry point that builds this provider from
 * the same six providers. Nothing is cached here, so each get call yields a new PlayerFactory
 * whose init has not run yet.
 */
package com.lormeno.nexx4.android.mobile.playback;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactoryProvider implements Factory<PlayerFactory> {
  private final Provider<NexxApiService> repository;

  private final Provider<SchedulerProvider> session;

  private final Provider<Analytics> graphQlClient;

  private final Provider<PlaybackListener> stateHolder;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<DownloadManager> downloadManager;

  public PlayerFactoryProvider(
      Provider<NexxApiService> repository,
      Provider<SchedulerProvider> session,
      Provider<SettingsProvider> configProvider,
      Provider<Analytics> graphQlClient,
      Provider<PlaybackListener> stateHolder,
      Provider<DownloadManager> downloadManager) {
    this.repository = repository;
    this.session = session;
    this.configProvider = configProvider;
    this.graphQlClient = graphQlClient;
    this.stateHolder = stateHolder;
    this.downloadManager = downloadManager;
  }

  public static PlayerFactoryProvider create(Provider<NexxApiService> repository,
      Provider<SchedulerProvider> session,
      Provider<SettingsProvider> configProvider,
      Provider<Analytics> graphQlClient,
      Provider<PlaybackListener> stateHolder,
      Provider<DownloadManager> downloadManager) {
    return new PlayerFactoryProvider(repository, session, configProvider, graphQlClient, stateHolder, downloadManager);
  }

  public static PlayerFactory newInstance(NexxApiService repository,
      SchedulerProvider session,
      SettingsProvider configProvider,
      Analytics graphQlClient,
      PlaybackListener stateHolder,
      DownloadManager downloadManager) {
    return new PlayerFactory(repository, session, configProvider, graphQlClient, stateHolder, downloadManager);
  }

  @Override
  public PlayerFactory get() {
    // Arguments follow the PlayerFactory constructor order, with configProvider before
    // graphQlClient, which differs from the field declaration order; keep them aligned if that
    // constructor changes.
    return newInstance(repository.get(), session.get(), configProvider.get(), graphQlClient.get(), stateHolder.get(), downloadManager.get());
  }
}
