/*
 * Supplies CastingConfigFactory objects through Dagger's Factory interface. Each get call asks
 * both providers for their current values and builds a new factory, while create only wraps the
 * providers and newInstance builds directly from given values.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastingConfigFactory_Factory implements Factory<CastingConfigFactory> {
  private final Provider<l_2<AppState>> stateProvider;

  private final Provider<SettingsProvider> configProvider;

  public CastingConfigFactory_Factory(
      Provider<l_2<AppState>> stateProvider,
      Provider<SettingsProvider> configProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CastingConfigFactory get() {
    // The state provider is queried before the config provider; the resulting factory keeps both
    // values for its whole life.
    return newInstance(stateProvider.get(), configProvider.get());
  }

  public static CastingConfigFactory_Factory create(
      Provider<l_2<AppState>> stateProvider,
      Provider<SettingsProvider> configProvider) {
    return new CastingConfigFactory_Factory(stateProvider, configProvider);
  }

  public static CastingConfigFactory newInstance(
      l_2<AppState> stateStore, SettingsProvider config) {
    return new CastingConfigFactory(stateStore, config);
  }
}
