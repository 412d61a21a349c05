/*
 * Dagger factory that builds a CrashInfoUpdater from a settings provider and a state-holder
 * provider. get() resolves both providers and passes them to newInstance, while create and
 * newInstance are the static entry points for building the factory or an updater directly.
 */
package com.lormeno.nexx4.android.mobile.analytics;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import dagger.internal.Factory;
import javax.inject.Provider;
import d.k.a.l_2;

public final class CrashInfoUpdaterFactory implements Factory<CrashInfoUpdater> {
  private final Provider<SettingsProvider> deviceInfoProvider;

  private final Provider<l_2<AppState>> stateHolderProvider;

  public CrashInfoUpdaterFactory(Provider<SettingsProvider> deviceInfoProvider,
      Provider<l_2<AppState>> stateHolderProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public CrashInfoUpdater get() {
    // Providers are queried here rather than in the constructor, so values are resolved only when
    // an updater is requested, and each call builds a new updater.
    return newInstance(deviceInfoProvider.get(), stateHolderProvider.get());
  }

  public static CrashInfoUpdaterFactory create(Provider<SettingsProvider> deviceInfoProvider,
      Provider<l_2<AppState>> stateHolderProvider) {
    return new CrashInfoUpdaterFactory(deviceInfoProvider, stateHolderProvider);
  }

  public static CrashInfoUpdater newInstance(SettingsProvider deviceInfo,
      l_2<AppState> stateHolder) {
    return new CrashInfoUpdater(deviceInfo, stateHolder);
  }
}
