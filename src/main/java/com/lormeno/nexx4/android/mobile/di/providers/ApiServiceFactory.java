/*
 * Supplies the DeviceNameProvider binding. get() takes a DefaultDeviceNameProvider from
 * connectionProvider and runs it through ConnectionBindingModule.bindConnection, which yields it
 * under the interface type. No value is kept, so every get() consults the provider again.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceNameProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DefaultDeviceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<DeviceNameProvider> {
  private final ConnectionBindingModule module;

  /**
   * Despite the field name, this yields DefaultDeviceNameProvider instances, the concrete type
   * that bindConnection exposes as DeviceNameProvider.
   */
  private final Provider<DefaultDeviceNameProvider> connectionProvider;

  public ApiServiceFactory(
      ConnectionBindingModule module,
      Provider<DefaultDeviceNameProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public DeviceNameProvider get() {
    return bindConnection(module, connectionProvider.get());
  }

  public static ApiServiceFactory create(
      ConnectionBindingModule module,
      Provider<DefaultDeviceNameProvider> connectionProvider) {
    return new ApiServiceFactory(module, connectionProvider);
  }

  /**
   * The bound value always passes through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static DeviceNameProvider bindConnection(
      ConnectionBindingModule module, DefaultDeviceNameProvider connection) {
    // A null from bindConnection makes checkNotNull throw a NullPointerException, so
    // DeviceNameProvider consumers never receive null.
    return Preconditions.checkNotNull(
        module.bindConnection(connection),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
