/*
 * Dagger factory for RemoteViewModel. It holds one provider for each constructor dependency, and
 * each get takes a value from every provider and calls the package-private constructor through
 * newInstance. create and the public constructor are two equivalent ways to build the factory.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  private final Provider<l_2<AppState>> lazyProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<Analytics> dataManagerProvider;

  private final Provider<RemoteControl> controllerProvider;

  public RemoteViewModel_Factory(Provider<l_2<AppState>> lazyProvider,
      Provider<SettingsProvider> configProvider, Provider<Analytics> dataManagerProvider,
      Provider<RemoteControl> controllerProvider) {
    this.lazyProvider = lazyProvider;
    this.configProvider = configProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The factory caches nothing, so each call builds a new view model. Whether the dependencies are
   * shared depends on how each provider is scoped.
   */
  @Override
  public RemoteViewModel get() {
    return newInstance(lazyProvider.get(), configProvider.get(), dataManagerProvider.get(), controllerProvider.get());
  }

  public static RemoteViewModel_Factory create(Provider<l_2<AppState>> lazyProvider,
      Provider<SettingsProvider> configProvider, Provider<Analytics> dataManagerProvider,
      Provider<RemoteControl> controllerProvider) {
    return new RemoteViewModel_Factory(lazyProvider, configProvider, dataManagerProvider, controllerProvider);
  }

  /**
   * This factory sits in the view model's package, which is what lets it reach the package-private
   * constructor.
   */
  public static RemoteViewModel newInstance(l_2<AppState> lazy,
      SettingsProvider config, Analytics dataManager, RemoteControl controller) {
    return new RemoteViewModel(lazy, config, dataManager, controller);
  }
}
