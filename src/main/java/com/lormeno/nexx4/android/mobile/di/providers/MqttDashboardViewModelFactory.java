package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Exposes MqttDashboardViewModel as androidx.lifecycle.y through ViewModelModule.
 * providerProvider.get() runs on every get(), so nothing is cached here.
 */
public final class MqttDashboardViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  private final a_2<MqttDashboardViewModel> providerProvider;

  public MqttDashboardViewModelFactory(
      ViewModelModule module, a_2<MqttDashboardViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideMqttDashboardViewModel(module, providerProvider.get());
  }

  public static MqttDashboardViewModelFactory create(
      ViewModelModule module, a_2<MqttDashboardViewModel> providerProvider) {
    return new MqttDashboardViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideMqttDashboardViewModel(
      ViewModelModule module, MqttDashboardViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.provideMqttDashboardViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
