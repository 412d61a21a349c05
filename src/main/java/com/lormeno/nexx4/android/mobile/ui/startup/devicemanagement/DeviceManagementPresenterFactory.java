/*
 * Dagger factory that builds a new DeviceManagementPresenter on every get(), reading one value
 * from each of its eight providers at that moment. The constructor and create() only store the
 * providers. newInstance() passes its arguments straight to the presenter constructor in the same
 * order.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LanguageStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagementPresenterFactory implements Factory<DeviceManagementPresenter> {
  /**
   * Supplies the store that the presenter receives as its first argument and passes to its base
   * class.
   */
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<NexxApiService> deviceRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<LanguageStep> resetServiceProvider;

  private final Provider<LoginStep2> analyticsTrackerProvider;

  private final Provider<SettingsProvider> sessionProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the Analytics argument, which becomes the presenter's last
   * constructor parameter and is handed to the base class.
   */
  private final Provider<Analytics> settingsNavigatorProvider;

  public DeviceManagementPresenterFactory(Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> deviceRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<LanguageStep> resetServiceProvider,
      Provider<LoginStep2> analyticsTrackerProvider,
      Provider<SettingsProvider> sessionProvider,
      Provider<Context> contextProvider,
      Provider<Analytics> settingsNavigatorProvider) {
    this.storeProvider = storeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.resetServiceProvider = resetServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
  }

  public static DeviceManagementPresenterFactory create(
      Provider<l_2<AppState>> storeProvider,
      Provider<NexxApiService> deviceRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<LanguageStep> resetServiceProvider,
      Provider<LoginStep2> analyticsTrackerProvider,
      Provider<SettingsProvider> sessionProvider,
      Provider<Context> contextProvider, Provider<Analytics> settingsNavigatorProvider) {
    return new DeviceManagementPresenterFactory(storeProvider, deviceRepositoryProvider, schedulersProvider, resetServiceProvider, analyticsTrackerProvider, sessionProvider, contextProvider, settingsNavigatorProvider);
  }

  /**
   * Builds a presenter directly from ready values, skipping providers. The arguments follow the
   * presenter constructor's order exactly.
   */
  public static DeviceManagementPresenter newInstance(
      l_2<AppState> store, NexxApiService deviceRepository,
      SchedulerProvider schedulers, LanguageStep resetService, LoginStep2 analyticsTracker,
      SettingsProvider session, Context context, Analytics settingsNavigator) {
    return new DeviceManagementPresenter(store, deviceRepository, schedulers, resetService, analyticsTracker, session, context, settingsNavigator);
  }

  @Override
  public DeviceManagementPresenter get() {
    // Each call evaluates all eight providers again, and the factory caches no presenter. A caller
    // that needs one shared instance must keep it itself.
    return newInstance(storeProvider.get(), deviceRepositoryProvider.get(), schedulersProvider.get(), resetServiceProvider.get(), analyticsTrackerProvider.get(), sessionProvider.get(), contextProvider.get(), settingsNavigatorProvider.get());
  }
}
