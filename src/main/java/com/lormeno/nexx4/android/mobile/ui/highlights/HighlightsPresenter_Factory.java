/*
 * Builds HighlightsPresenter instances for Dagger from six providers, one per constructor
 * argument, in the constructor's order: store, API service, schedulers, access manager, settings
 * and analytics. get() asks every provider for a value on each call, so each call makes a new
 * presenter from whatever the providers return then. create wraps ready providers into a factory,
 * and newInstance builds a presenter straight from values.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
  private final Provider<l_2<AppState>> sessionProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AccessManager> utilsProvider;

  private final Provider<SettingsProvider> trackerProvider;

  private final Provider<Analytics> modelProvider;

  public HighlightsPresenter_Factory(Provider<l_2<AppState>> sessionProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AccessManager> utilsProvider, Provider<SettingsProvider> trackerProvider,
      Provider<Analytics> modelProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.utilsProvider = utilsProvider;
    this.trackerProvider = trackerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HighlightsPresenter get() {
    // Provider order here must match the constructor's parameter order, since newInstance forwards
    // its arguments by position.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), schedulerProvider.get(), utilsProvider.get(), trackerProvider.get(), modelProvider.get());
  }

  public static HighlightsPresenter_Factory create(
      Provider<l_2<AppState>> sessionProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AccessManager> utilsProvider, Provider<SettingsProvider> trackerProvider,
      Provider<Analytics> modelProvider) {
    return new HighlightsPresenter_Factory(sessionProvider, repositoryProvider, schedulerProvider, utilsProvider, trackerProvider, modelProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the six dependencies.
   */
  public static HighlightsPresenter newInstance(l_2<AppState> sessionProvider,
      NexxApiService repositoryProvider, SchedulerProvider schedulerProvider,
      AccessManager utilsProvider, SettingsProvider trackerProvider,
      Analytics modelProvider) {
    return new HighlightsPresenter(sessionProvider, repositoryProvider, schedulerProvider, utilsProvider, trackerProvider, modelProvider);
  }
}
