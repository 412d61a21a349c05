/*
 * Dagger factory that creates ChannelViewControlViewModel. Each get call reads every provider once
 * and builds a new view model. Because the view model's constructor starts its channel requests,
 * each call also starts a new set of network loads. create and newInstance are static shortcuts
 * for callers that hold providers or plain values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelManagementStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelViewControlViewModelFactory implements Factory<ChannelViewControlViewModel> {
  private final Provider<l_2<AppState>> stateStore;

  private final Provider<ChannelManagementStep> router;

  private final Provider<SchedulerProvider> schedulers;

  private final Provider<NexxApiService> dataManager;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Analytics> analytics;

  public ChannelViewControlViewModelFactory(Provider<l_2<AppState>> stateStore,
      Provider<ChannelManagementStep> router, Provider<SchedulerProvider> schedulers,
      Provider<NexxApiService> dataManager, Provider<SettingsProvider> settingsProvider,
      Provider<Analytics> analytics) {
    this.stateStore = stateStore;
    this.router = router;
    this.schedulers = schedulers;
    this.dataManager = dataManager;
    this.settingsProvider = settingsProvider;
    this.analytics = analytics;
  }

  public static ChannelViewControlViewModelFactory create(
      Provider<l_2<AppState>> stateStore,
      Provider<ChannelManagementStep> router, Provider<SchedulerProvider> schedulers,
      Provider<NexxApiService> dataManager, Provider<SettingsProvider> settingsProvider,
      Provider<Analytics> analytics) {
    return new ChannelViewControlViewModelFactory(stateStore, router, schedulers, dataManager, settingsProvider, analytics);
  }

  public static ChannelViewControlViewModel newInstance(
      l_2<AppState> stateStore, ChannelManagementStep router,
      SchedulerProvider schedulers, NexxApiService dataManager, SettingsProvider settingsProvider,
      Analytics analytics) {
    // Argument order follows the view model constructor: store, ChannelManagementStep,
    // SchedulerProvider, NexxApiService, SettingsProvider, Analytics.
    return new ChannelViewControlViewModel(stateStore, router, schedulers, dataManager, settingsProvider, analytics);
  }

  @Override
  public ChannelViewControlViewModel get() {
    // Providers are read in constructor order, and whatever each returns on this call goes into
    // the new view model.
    return newInstance(stateStore.get(), router.get(), schedulers.get(), dataManager.get(), settingsProvider.get(), analytics.get());
  }
}
