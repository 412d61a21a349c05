/*
 * Builds ChannelListManageViewModel instances for dependency injection. Each get asks the three
 * providers for a value and hands the results to the constructor through newInstance. create is
 * the static entry point that wires the providers in.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListManageViewModel_Factory implements Factory<ChannelListManageViewModel> {
  private final Provider<l_2<AppState>> lifecycleProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChannelListManageViewModel_Factory(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChannelListManageViewModel get() {
    // The providers are asked on every get, in constructor order, so whether the same objects come
    // back each time depends on the providers, not on this factory.
    return newInstance(lifecycleProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }

  public static ChannelListManageViewModel_Factory create(
      Provider<l_2<AppState>> lifecycleProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChannelListManageViewModel_Factory(
        lifecycleProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Static, so a caller that already holds the resolved dependencies can build the view model
   * without any providers.
   */
  public static ChannelListManageViewModel newInstance(
      l_2<AppState> lifecycleProvider,
      SettingsProvider settingsProvider,
      Analytics analytics) {
    return new ChannelListManageViewModel(lifecycleProvider, settingsProvider, analytics);
  }
}
