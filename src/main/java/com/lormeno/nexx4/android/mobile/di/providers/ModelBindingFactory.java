/*
 * Dagger factory that exposes a DefaultConnectivityMonitor as the ConnectivityMonitor interface.
 * get() pulls the concrete object from its provider and passes it through
 * ModelBindingModule.bindModel(), which returns it unchanged.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.connectivity.DefaultConnectivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelBindingFactory implements Factory<ConnectivityMonitor> {
  private final ModelBindingModule module;

  private final Provider<DefaultConnectivityMonitor> provider;

  public ModelBindingFactory(ModelBindingModule module,
                             Provider<DefaultConnectivityMonitor> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConnectivityMonitor get() {
    // No caching: each call asks the provider again.
    return provideModel(module, provider.get());
  }

  public static ModelBindingFactory create(ModelBindingModule module,
                                           Provider<DefaultConnectivityMonitor> provider) {
    return new ModelBindingFactory(module, provider);
  }

  /**
   * A null from bindModel() becomes a NullPointerException carrying the message below, so callers
   * never receive null from this factory.
   */
  public static ConnectivityMonitor provideModel(ModelBindingModule instance,
                                                 DefaultConnectivityMonitor model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
