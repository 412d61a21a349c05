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

import h.a.a_2;

/**
 * Every get() builds a new VodAssetDetailsViewModel and queries each provider once, in
 * constructor-argument order.
 */
public final class VodAssetDetailsViewModel_Factory implements Factory<VodAssetDetailsViewModel> {
  private final a_2<l_2<AppState>> contextProvider;

  private final a_2<NexxApiService> contentRepositoryProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<AccessManager> accessManagerProvider;

  /**
   * The names do not match the types. seeMoreProvider supplies the SettingsProvider passed as
   * preferences, and preferencesProvider supplies the Analytics passed as eventTracker.
   */
  private final a_2<SettingsProvider> seeMoreProvider;

  private final a_2<DownloadManager> downloadManagerProvider;

  private final a_2<Analytics> preferencesProvider;

  public VodAssetDetailsViewModel_Factory(a_2<l_2<AppState>> contextProvider,
                                          a_2<NexxApiService> contentRepositoryProvider,
                                          a_2<SchedulerProvider> schedulersProvider,
                                          a_2<AccessManager> accessManagerProvider,
                                          a_2<SettingsProvider> seeMoreProvider,
                                          a_2<DownloadManager> downloadManagerProvider,
                                          a_2<Analytics> preferencesProvider) {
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
    // All seven parameter types differ, so passing arguments in the wrong order fails to compile
    // rather than wiring the wrong dependency.
    return newInstance(contextProvider.get(), contentRepositoryProvider.get(), schedulersProvider.get(), accessManagerProvider.get(), seeMoreProvider.get(), downloadManagerProvider.get(), preferencesProvider.get());
  }

  public static VodAssetDetailsViewModel_Factory create(a_2<l_2<AppState>> contextProvider,
                                                         a_2<NexxApiService> contentRepositoryProvider,
                                                         a_2<SchedulerProvider> schedulersProvider,
                                                         a_2<AccessManager> accessManagerProvider,
                                                         a_2<SettingsProvider> seeMoreProvider,
                                                         a_2<DownloadManager> downloadManagerProvider,
                                                         a_2<Analytics> preferencesProvider) {
    // Static equivalent of the constructor, taking the same providers in the same order.
    return new VodAssetDetailsViewModel_Factory(contextProvider, contentRepositoryProvider, schedulersProvider, accessManagerProvider, seeMoreProvider, downloadManagerProvider, preferencesProvider);
  }

  /**
   * Proxies {@link VodAssetDetailsViewModel#VodAssetDetailsViewModel(l_2, NexxApiService, SchedulerProvider, AccessManager, SettingsProvider, DownloadManager, Analytics)}
   */
  public static VodAssetDetailsViewModel newInstance(l_2<AppState> context, NexxApiService contentRepository, SchedulerProvider schedulers, AccessManager pageAccessManager, SettingsProvider preferences, DownloadManager downloadManager, Analytics eventTracker) {
    return new VodAssetDetailsViewModel(context, contentRepository, schedulers, pageAccessManager, preferences, downloadManager, eventTracker);
  }
}
