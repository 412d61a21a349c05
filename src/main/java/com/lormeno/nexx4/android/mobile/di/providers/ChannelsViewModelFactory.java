/*
 * Supplies a ViewModel to Dagger from a ChannelListsViewModel routed through
 * ViewModelModule.provideChannelListsSelectionViewModel. get() resolves the concrete instance from
 * its provider every time and passes it to the static proxy method. A null module result makes the
 * proxy throw a NullPointerException with a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ChannelListsViewModel> providerProvider;

  public ChannelsViewModelFactory(ViewModelModule module,
      Provider<ChannelListsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // Provider lookup is repeated on each call; caching, if any, lies in the provider.
    return proxyProvideChannelsViewModel(module, providerProvider.get());
  }

  public static ChannelsViewModelFactory create(ViewModelModule module,
      Provider<ChannelListsViewModel> providerProvider) {
    return new ChannelsViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideChannelsViewModel(ViewModelModule instance,
      ChannelListsViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideChannelListsSelectionViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
