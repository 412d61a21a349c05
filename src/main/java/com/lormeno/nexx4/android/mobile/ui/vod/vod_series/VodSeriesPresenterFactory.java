/*
 * Supplies VodSeriesPresenter instances for Dagger from seven providers, one per constructor
 * argument. create wraps the providers, newInstance builds a presenter from objects already
 * resolved, and get resolves each provider and hands the results to newInstance in constructor
 * order.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodSeriesPresenterFactory implements Factory<VodSeriesPresenter> {
  /**
   * The providers themselves are kept rather than their values, so each get() asks them again for
   * the objects it uses.
   */
  private final Provider<l_2<AppState>> userProviderLifecycle;

  private final Provider<NexxApiService> vodRepositoryProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SettingsProvider> appConfigProvider;

  private final Provider<Analytics> userSessionProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public VodSeriesPresenterFactory(
      Provider<l_2<AppState>> userProviderLifecycle,
      Provider<NexxApiService> vodRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> appConfigProvider,
      Provider<Analytics> userSessionProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.userProviderLifecycle = userProviderLifecycle;
    this.vodRepositoryProvider = vodRepositoryProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Returns a new factory over the given providers without resolving any of them.
   */
  public static VodSeriesPresenterFactory create(
      Provider<l_2<AppState>> userProviderLifecycle,
      Provider<NexxApiService> vodRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> appConfigProvider,
      Provider<Analytics> userSessionProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new VodSeriesPresenterFactory(
        userProviderLifecycle,
        vodRepositoryProvider,
        accessManagerProvider,
        schedulersProvider,
        appConfigProvider,
        userSessionProvider,
        downloadManagerProvider);
  }

  /**
   * Builds a presenter straight from resolved objects without touching any provider; the arguments
   * go to the constructor in the same order.
   */
  public static VodSeriesPresenter newInstance(
      l_2<AppState> userLifecycleProvider,
      NexxApiService vodRepository,
      AccessManager accessManager,
      SchedulerProvider schedulers,
      SettingsProvider appConfig,
      Analytics userSession,
      DownloadManager downloadManager) {
    return new VodSeriesPresenter(
        userLifecycleProvider,
        vodRepository,
        accessManager,
        schedulers,
        appConfig,
        userSession,
        downloadManager);
  }

  /**
   * Each call builds a new presenter because this factory keeps no instance; whether the
   * dependencies are shared depends only on what the providers return.
   */
  @Override
  public VodSeriesPresenter get() {
    return newInstance(
        userProviderLifecycle.get(),
        vodRepositoryProvider.get(),
        accessManagerProvider.get(),
        schedulersProvider.get(),
        appConfigProvider.get(),
        userSessionProvider.get(),
        downloadManagerProvider.get());
  }
}
