/*
 * Builds ActionFactory instances for Dagger from one Provider for each of its six constructor
 * arguments. Each get() pulls one value from every provider, in constructor-parameter order, and
 * passes them to newInstance. create only wraps the providers, so no provider is queried until
 * get() is called. Whether repeated calls receive the same collaborator instances depends on the
 * providers' own bindings.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFactory_Factory implements Factory<ActionFactory> {
  /**
   * One provider per ActionFactory constructor parameter, in the same order as those parameters.
   */
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NexxApiService> dataManagerProvider;

  private final Provider<Analytics> loggingManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SettingsProvider> nexxConfigurationProvider;

  public ActionFactory_Factory(
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NexxApiService> dataManagerProvider,
      Provider<Analytics> loggingManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SettingsProvider> nexxConfigurationProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.nexxConfigurationProvider = nexxConfigurationProvider;
  }

  @Override
  public ActionFactory get() {
    // Builds a new ActionFactory on every call; this class keeps no instance between calls.
    return newInstance(
        storeProvider.get(),
        schedulerProvider.get(),
        dataManagerProvider.get(),
        loggingManagerProvider.get(),
        downloadManagerProvider.get(),
        nexxConfigurationProvider.get());
  }

  public static ActionFactory_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NexxApiService> dataManagerProvider,
      Provider<Analytics> loggingManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SettingsProvider> nexxConfigurationProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new ActionFactory_Factory(storeProvider, schedulerProvider, dataManagerProvider, loggingManagerProvider, downloadManagerProvider, nexxConfigurationProvider);
  }

  public static ActionFactory newInstance(
      l_2<AppState> store,
      SchedulerProvider schedulerProvider,
      NexxApiService dataManager,
      Analytics loggingManager,
      DownloadManager downloadManager,
      SettingsProvider nexxConfiguration) {
    // Passes its arguments straight to the constructor with no checks, so a null argument reaches
    // ActionFactory unchanged.
    return new ActionFactory(store, schedulerProvider, dataManager, loggingManager, downloadManager, nexxConfiguration);
  }
}
