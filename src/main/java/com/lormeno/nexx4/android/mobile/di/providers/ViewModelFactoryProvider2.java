/*
 * Supplies a ViewModelProvider.Factory to Dagger by passing a ViewModelFactory through
 * ViewModelModule.provideViewModelFactory. get() resolves the ViewModelFactory from its provider
 * each time and calls the static proxy method. The proxy throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider2 implements Factory<ViewModelProvider.Factory> {
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public ViewModelFactoryProvider2(ViewModelModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Provider and module are both consulted on every call; no result is stored here.
    return proxyProvideViewModelFactory(module, providerProvider.get());
  }

  public static ViewModelFactoryProvider2 create(ViewModelModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new ViewModelFactoryProvider2(module, providerProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(ViewModelModule instance,
      ViewModelFactory provider) {
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
