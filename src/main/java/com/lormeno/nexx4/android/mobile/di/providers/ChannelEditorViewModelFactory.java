/*
 * Supplies a ViewModel to Dagger from a ChannelListEditViewModel passed through
 * ViewModelModule.provideChannelListEditViewModel. get() pulls the concrete instance from its
 * provider on each call and hands it to the static proxy method. The proxy throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelEditorViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ChannelListEditViewModel> providerProvider;

  public ChannelEditorViewModelFactory(ViewModelModule module,
      Provider<ChannelListEditViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution happens per call; the factory stores only the module and the provider.
    return proxyProvideChannelEditorViewModel(module, providerProvider.get());
  }

  public static ChannelEditorViewModelFactory create(ViewModelModule module,
      Provider<ChannelListEditViewModel> providerProvider) {
    return new ChannelEditorViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideChannelEditorViewModel(ViewModelModule instance,
      ChannelListEditViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideChannelListEditViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
