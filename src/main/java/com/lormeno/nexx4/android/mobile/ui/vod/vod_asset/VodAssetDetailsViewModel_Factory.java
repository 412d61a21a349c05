/*
 * Dagger factory for the details view model that keeps one Provider per constructor argument. Each
 * get() asks every provider for a value and calls the constructor, so it returns a new view model
 * every time and caches nothing. create wraps providers in a factory, and newInstance calls the
 * constructor directly with ready values. Providers are matched to constructor arguments by
 * position and type rather than by name: seeMoreProvider supplies the SettingsProvider and
 * preferencesProvider supplies the Analytics instance.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodAssetDetailsViewModel_Factory implements Factory<VodAssetDetailsViewModel> {
  /**
   * The fields follow the view model constructor's argument order, and get() relies on that order
   * when passing values on.
   */
  private final Provider<l_2<AppState>> contextProvider;

  private final Provider<NexxApiService> contentRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SettingsProvider> seeMoreProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Analytics> preferencesProvider;

  public VodAssetDetailsViewModel_Factory(Provider<l_2<AppState>> contextProvider,
                                          Provider<NexxApiService> contentRepositoryProvider,
                                          Provider<SchedulerProvider> schedulersProvider,
                                          Provider<AccessManager> accessManagerProvider,
                                          Provider<SettingsProvider> seeMoreProvider,
                                          Provider<DownloadManager> downloadManagerProvider,
                                          Provider<Analytics> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.seeMoreProvider = seeMoreProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VodAssetDetailsViewModel get() {
    // Calls each provider's get once per call, in argument order; whether a provider hands back a
    // shared or a new instance depends on its own binding.
    return newInstance(contextProvider.get(), contentRepositoryProvider.get(), schedulersProvider.get(), accessManagerProvider.get(), seeMoreProvider.get(), downloadManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static VodAssetDetailsViewModel_Factory create(Provider<l_2<AppState>> contextProvider,
                                                         Provider<NexxApiService> contentRepositoryProvider,
                                                         Provider<SchedulerProvider> schedulersProvider,
                                                         Provider<AccessManager> accessManagerProvider,
                                                         Provider<SettingsProvider> seeMoreProvider,
                                                         Provider<DownloadManager> downloadManagerProvider,
                                                         Provider<Analytics> preferencesProvider) {
    return new VodAssetDetailsViewModel_Factory(contextProvider, contentRepositoryProvider, schedulersProvider, accessManagerProvider, seeMoreProvider, downloadManagerProvider, preferencesProvider);
  }

  /**
   * Proxies {@link VodAssetDetailsViewModel#VodAssetDetailsViewModel(l_2, NexxApiService, SchedulerProvider, AccessManager, SettingsProvider, DownloadManager, Analytics)}
   */
  public static VodAssetDetailsViewModel newInstance(l_2<AppState> context, NexxApiService contentRepository, SchedulerProvider schedulers, AccessManager pageAccessManager, SettingsProvider preferences, DownloadManager downloadManager, Analytics eventTracker) {
    // Passes the arguments on unchanged; the constructor hands context, preferences and
    // eventTracker to BaseLifecycleViewModel and keeps the rest itself.
    return new VodAssetDetailsViewModel(context, contentRepository, schedulers, pageAccessManager, preferences, downloadManager, eventTracker);
  }
}
