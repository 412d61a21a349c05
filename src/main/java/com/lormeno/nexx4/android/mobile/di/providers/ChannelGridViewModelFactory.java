/*
 * Provides ChannelGridViewModel as an androidx.lifecycle.ViewModel. get() draws an instance from
 * providerProvider and routes it through ViewModelModule.provideChannelGridViewModel. The module
 * and provider are set once in the constructor, and the factory stores no result between calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelGridViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Consulted again on every get(). Whether two calls return the same view model depends on this
   * provider, not on the factory.
   */
  private final Provider<ChannelGridViewModel> providerProvider;

  public ChannelGridViewModelFactory(
      ViewModelModule module, Provider<ChannelGridViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideChannelGridViewModel(module, providerProvider.get());
  }

  public static ChannelGridViewModelFactory create(
      ViewModelModule module, Provider<ChannelGridViewModel> providerProvider) {
    return new ChannelGridViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideChannelGridViewModel(
      ViewModelModule module, ChannelGridViewModel viewModel) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChannelGridViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
