/*
 * Builds MyLibraryPresenter instances from six providers held since construction; get calls every
 * provider's get on each call and hands the results to newInstance in the order the presenter
 * constructor expects.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLibraryPresenter_Factory implements Factory<MyLibraryPresenter> {
  private final Provider<l_2<AppState>> eventBusProvider;

  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<AccessManager> settingsProvider;

  private final Provider<SettingsProvider> analyticsProvider;

  /**
   * Supplies the Analytics argument, while analyticsProvider supplies the SettingsProvider; the
   * field names follow the constructor parameters, not the types.
   */
  private final Provider<Analytics> dataProvider;

  public MyLibraryPresenter_Factory(Provider<l_2<AppState>> eventBusProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider,
      Provider<AccessManager> settingsProvider, Provider<SettingsProvider> analyticsProvider,
      Provider<Analytics> dataProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MyLibraryPresenter get() {
    // The six values go in the order eventBus, repository, schedulers, settings, api, analytics;
    // all six types differ, so a swapped pair would not compile.
    return newInstance(eventBusProvider.get(), repositoryProvider.get(), schedulersProvider.get(), settingsProvider.get(), analyticsProvider.get(), dataProvider.get());
  }

  /**
   * Mirrors the constructor and reads no provider, so providers are first asked for values only
   * when get runs.
   */
  public static MyLibraryPresenter_Factory create(
      Provider<l_2<AppState>> eventBusProvider,
      Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider,
      Provider<AccessManager> settingsProvider, Provider<SettingsProvider> analyticsProvider,
      Provider<Analytics> dataProvider) {
    return new MyLibraryPresenter_Factory(eventBusProvider, repositoryProvider, schedulersProvider, settingsProvider, analyticsProvider, dataProvider);
  }

  /**
   * Used by get and also usable with ready instances, since the presenter constructor is
   * package-private and cannot be called from outside this package.
   */
  public static MyLibraryPresenter newInstance(l_2<AppState> eventBus,
      NexxApiService repository, SchedulerProvider schedulers, AccessManager settings,
      SettingsProvider api, Analytics analytics) {
    return new MyLibraryPresenter(eventBus, repository, schedulers, settings, api, analytics);
  }
}
