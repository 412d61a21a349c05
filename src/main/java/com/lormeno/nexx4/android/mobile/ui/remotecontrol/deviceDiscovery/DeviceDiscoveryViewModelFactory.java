/*
 * Dagger factory for DeviceDiscoveryViewModel. It holds one provider per constructor argument and
 * builds a view model from their current values on each get. The static create and newInstance
 * helpers build a factory or a view model directly. Arguments are always passed in constructor
 * order: the l_2<AppState> value, settings, analytics, then RemoteControl.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDiscoveryViewModelFactory implements Factory<DeviceDiscoveryViewModel> {
  private final Provider<l_2<AppState>> componentProvider;

  private final Provider<SettingsProvider> dependencyProvider;

  private final Provider<Analytics> repositoryProvider;

  private final Provider<RemoteControl> managerProvider;

  public DeviceDiscoveryViewModelFactory(Provider<l_2<AppState>> componentProvider,
      Provider<SettingsProvider> dependencyProvider, Provider<Analytics> repositoryProvider,
      Provider<RemoteControl> managerProvider) {
    this.componentProvider = componentProvider;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DeviceDiscoveryViewModel get() {
    // Each call queries all four providers and constructs a new view model, so nothing is cached
    // at this level.
    return newInstance(componentProvider.get(), dependencyProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static DeviceDiscoveryViewModelFactory create(Provider<l_2<AppState>> componentProvider,
      Provider<SettingsProvider> dependencyProvider, Provider<Analytics> repositoryProvider,
      Provider<RemoteControl> managerProvider) {
    return new DeviceDiscoveryViewModelFactory(componentProvider, dependencyProvider, repositoryProvider, managerProvider);
  }

  public static DeviceDiscoveryViewModel newInstance(
      l_2<AppState> componentProvider,
      SettingsProvider dependencyProvider,
      Analytics repositoryProvider,
      RemoteControl managerProvider) {
    return new DeviceDiscoveryViewModel(componentProvider, dependencyProvider, repositoryProvider, managerProvider);
  }
}
