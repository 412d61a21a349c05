/*
 * Supplies a ViewModel to Dagger by passing a ChannelListManageViewModel through
 * ViewModelModule.provideChannelListsViewModel. get() resolves the concrete view model from its
 * provider on each call and delegates to the static proxy method. The proxy converts a null module
 * result into a NullPointerException with a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListManageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ChannelListManageViewModel> providerProvider;

  public ChannelListViewModelFactory(ViewModelModule module,
      Provider<ChannelListManageViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is consulted anew for every request; nothing is memoized in this factory.
    return proxyProvideChannelListViewModel(module, providerProvider.get());
  }

  public static ChannelListViewModelFactory create(ViewModelModule module,
      Provider<ChannelListManageViewModel> providerProvider) {
    return new ChannelListViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideChannelListViewModel(ViewModelModule instance,
      ChannelListManageViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideChannelListsViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
