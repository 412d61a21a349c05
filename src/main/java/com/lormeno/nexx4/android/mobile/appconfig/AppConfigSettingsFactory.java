/*
 * Dagger factory that builds AppConfigSettings from three providers. get() asks each provider for
 * its current value on every call and constructs a new AppConfigSettings each time, so each
 * instance runs the constructor's config load again. The static create and createConfigSettings
 * helpers give the same results without an instance.
 */
package com.lormeno.nexx4.android.mobile.appconfig;

import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences2.DebugPreferences;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceNameProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigSettingsFactory implements Factory<AppConfigSettings> {

  private final Provider<DebugPreferences> settingsStoreProvider;

  private final Provider<UserPreferences> appConfigStoreProvider;

  private final Provider<DeviceNameProvider> deviceInfoProvider;

  public AppConfigSettingsFactory(Provider<DebugPreferences> settingsStoreProvider,
      Provider<UserPreferences> appConfigStoreProvider,
      Provider<DeviceNameProvider> deviceInfoProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AppConfigSettings get() {
    // Each provider is queried on every call, in the order of the constructor parameters.
    return createConfigSettings(
        settingsStoreProvider.get(), appConfigStoreProvider.get(), deviceInfoProvider.get());
  }

  public static AppConfigSettingsFactory create(
      Provider<DebugPreferences> settingsStoreProvider,
      Provider<UserPreferences> appConfigStoreProvider,
      Provider<DeviceNameProvider> deviceInfoProvider) {
    return new AppConfigSettingsFactory(
        settingsStoreProvider, appConfigStoreProvider, deviceInfoProvider);
  }

  /**
   * Builds the settings directly from already-resolved dependencies, without going through the
   * providers.
   */
  public static AppConfigSettings createConfigSettings(
      DebugPreferences settingsStore, UserPreferences appConfigStore, DeviceNameProvider deviceInfo) {
    return new AppConfigSettings(settingsStore, appConfigStore, deviceInfo);
  }
}
