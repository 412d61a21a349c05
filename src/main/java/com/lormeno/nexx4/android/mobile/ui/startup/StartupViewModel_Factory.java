/*
 * Creates StartupViewModel instances from three providers: store, settings and analytics. get()
 * resolves each provider on every call, so each call builds a new view model. The static create
 * and newInstance methods let callers build the factory or a view model without a constructor
 * call.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import javax.inject.Provider;

public final class StartupViewModel_Factory implements dagger.internal.Factory<StartupViewModel> {
  private final Provider<l_2<AppState>> storeProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public StartupViewModel_Factory(Provider<l_2<AppState>> storeProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> analyticsProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartupViewModel get() {
    // Each call asks all three providers afresh and constructs a separate StartupViewModel.
    return newInstance(storeProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }

  public static StartupViewModel_Factory create(Provider<l_2<AppState>> storeProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Analytics> analyticsProvider) {
    return new StartupViewModel_Factory(storeProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Builds directly from ready values; no providers are involved.
   */
  public static StartupViewModel newInstance(l_2<AppState> stateStore,
      SettingsProvider settingsProvider, Analytics analyticsService) {
    return new StartupViewModel(stateStore, settingsProvider, analyticsService);
  }
}
