/*
 * Dagger factory that builds a ViewModelFactory around the map of view-model providers. Each get()
 * reads the map from its provider and wraps it in a new ViewModelFactory, which keeps that map
 * itself rather than a copy.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
    this.providersMap = providersMap;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(providersMap.get());
  }

  public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
    return new ViewModelFactoryProvider(providersMap);
  }

  /**
   * Static, so a caller holding the map can build the factory without any Provider.
   */
  public static ViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providersMap) {
    return new ViewModelFactory(providersMap);
  }
}
