/*
 * Dagger factory that builds a PlaybackRepositoryImpl from five injected dependencies. The
 * constructor or create stores the providers, and get pulls one value from each and hands them to
 * createInstance, which calls the repository constructor.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.data.network.RemoteDataSource;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PlaybackRepositoryImpl> {
  private final Provider<UserPreferences> storeProvider;

  private final Provider<RemoteDataSource> sessionProvider;

  private final Provider<SchedulerProvider> configProvider;

  private final Provider<ConnectivityMonitor> analyticsProvider;

  private final Provider<DownloadManager> downloaderProvider;

  /**
   * Only stores the providers. None is invoked until get, so the dependencies are resolved lazily.
   */
  public RepositoryFactory(Provider<UserPreferences> storeProvider,
      Provider<RemoteDataSource> sessionProvider, Provider<SchedulerProvider> configProvider,
      Provider<ConnectivityMonitor> analyticsProvider,
      Provider<DownloadManager> downloaderProvider) {
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public PlaybackRepositoryImpl get() {
    // Each call asks every provider anew and builds a new repository; nothing here caches the
    // result.
    return createInstance(
        storeProvider.get(),
        sessionProvider.get(),
        configProvider.get(),
        analyticsProvider.get(),
        downloaderProvider.get());
  }

  public static RepositoryFactory create(Provider<UserPreferences> storeProvider,
      Provider<RemoteDataSource> sessionProvider, Provider<SchedulerProvider> configProvider,
      Provider<ConnectivityMonitor> analyticsProvider, Provider<DownloadManager> downloaderProvider) {
    return new RepositoryFactory(storeProvider, sessionProvider, configProvider, analyticsProvider, downloaderProvider);
  }

  /**
   * Passes its arguments to the constructor in the order they arrive: preferences, remote data
   * source, scheduler provider, connectivity monitor, download manager. Usable without providers
   * when the dependencies are already at hand.
   */
  public static PlaybackRepositoryImpl createInstance(UserPreferences store, RemoteDataSource sessions,
      SchedulerProvider configs, ConnectivityMonitor analytics, DownloadManager downloader) {
    return new PlaybackRepositoryImpl(store, sessions, configs, analytics, downloader);
  }
}
