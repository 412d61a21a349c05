/*
 * Produces MqttDashboardViewModel instances as a Dagger Factory. The constructor and create keep
 * four providers, and get resolves each provider once and passes the values through newInstance to
 * the view model's constructor.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttDashboardViewModel_Factory implements Factory<MqttDashboardViewModel> {
  private final Provider<l_2<AppState>> viewProvider;

  private final Provider<SettingsProvider> dataManagerProvider;

  private final Provider<Analytics> profileManagerProvider;

  private final Provider<MqttManager> repositoryProvider;

  public MqttDashboardViewModel_Factory(
      Provider<l_2<AppState>> viewProvider,
      Provider<SettingsProvider> dataManagerProvider,
      Provider<Analytics> profileManagerProvider,
      Provider<MqttManager> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only wraps the providers, and no dependency is fetched until get is called.
   */
  public static MqttDashboardViewModel_Factory create(
      Provider<l_2<AppState>> viewProvider,
      Provider<SettingsProvider> dataManagerProvider,
      Provider<Analytics> profileManagerProvider,
      Provider<MqttManager> repositoryProvider) {
    return new MqttDashboardViewModel_Factory(
        viewProvider, dataManagerProvider, profileManagerProvider, repositoryProvider);
  }

  /**
   * Lets a caller with values already resolved skip the providers and construct the view model
   * directly.
   */
  public static MqttDashboardViewModel newInstance(l_2<AppState> viewProvider,
      SettingsProvider dataManager, Analytics profileManager, MqttManager repository) {
    return new MqttDashboardViewModel(viewProvider, dataManager, profileManager, repository);
  }

  /**
   * Every call resolves the providers again and returns a new view model, so any caching has to
   * come from the caller or the providers.
   */
  @Override
  public MqttDashboardViewModel get() {
    return newInstance(
        viewProvider.get(),
        dataManagerProvider.get(),
        profileManagerProvider.get(),
        repositoryProvider.get());
  }
}
