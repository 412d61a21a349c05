/*
 * Dagger factory that builds ChannelGridViewModel from five providers. get asks every provider for
 * a fresh value and constructs a new ViewModel on each call. create only wraps the providers, and
 * newInstance is the direct constructor call. Arguments keep the constructor's order: the AppState
 * store, the API service, the schedulers, the settings and the analytics.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelGridViewModel_Factory implements Factory<ChannelGridViewModel> {
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SettingsProvider> appConfigProvider;

  private final Provider<Analytics> sessionManagerProvider;

  public ChannelGridViewModel_Factory(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> appConfigProvider,
      Provider<Analytics> sessionManagerProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChannelGridViewModel get() {
    // Each call constructs a new ViewModel, whose constructor starts loading channels right away.
    // Whether repeated calls share dependencies depends on what the providers return.
    return newInstance(
        storeProvider.get(),
        repositoryProvider.get(),
        schedulersProvider.get(),
        appConfigProvider.get(),
        sessionManagerProvider.get());
  }

  public static ChannelGridViewModel_Factory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SettingsProvider> appConfigProvider,
      Provider<Analytics> sessionManagerProvider) {
    return new ChannelGridViewModel_Factory(
        storeProvider,
        repositoryProvider,
        schedulersProvider,
        appConfigProvider,
        sessionManagerProvider);
  }

  public static ChannelGridViewModel newInstance(
      l_2<AppState> store,
      NexxApiService repository,
      SchedulerProvider schedulers,
      SettingsProvider appConfig,
      Analytics sessionManager) {
    return new ChannelGridViewModel(store, repository, schedulers, appConfig, sessionManager);
  }
}
