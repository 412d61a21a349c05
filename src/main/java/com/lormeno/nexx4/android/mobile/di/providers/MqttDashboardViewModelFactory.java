/*
 * Supplies MqttDashboardViewModel under the ViewModel type. get() takes an instance from
 * providerProvider and routes it through ViewModelModule.provideMqttDashboardViewModel. The module
 * and provider are set in the constructor and never change, and the factory caches no view model.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MqttDashboardViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Asked again on every get(), so whether callers share one dashboard view model is up to this
   * provider.
   */
  private final Provider<MqttDashboardViewModel> providerProvider;

  public MqttDashboardViewModelFactory(
      ViewModelModule module, Provider<MqttDashboardViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideMqttDashboardViewModel(module, providerProvider.get());
  }

  public static MqttDashboardViewModelFactory create(
      ViewModelModule module, Provider<MqttDashboardViewModel> providerProvider) {
    return new MqttDashboardViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideMqttDashboardViewModel(
      ViewModelModule module, MqttDashboardViewModel viewModel) {
    // A null from the module surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMqttDashboardViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
