/*
 * Supplies a ViewModel to Dagger built from a ChannelListEditPresenter, which is routed through
 * ViewModelModule.provideChannelListEditorViewModel. get() resolves the presenter from its
 * provider every time and calls the static proxy method. That method rejects a null module result
 * with a NullPointerException and a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelEditViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ChannelListEditPresenter> providerProvider;

  public ChannelEditViewModelFactory(ViewModelModule module,
      Provider<ChannelListEditPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The presenter is fetched here, at call time, not when the factory is constructed.
    return proxyProvideChannelEditViewModel(module, providerProvider.get());
  }

  public static ChannelEditViewModelFactory create(ViewModelModule module,
      Provider<ChannelListEditPresenter> providerProvider) {
    return new ChannelEditViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideChannelEditViewModel(ViewModelModule instance,
      ChannelListEditPresenter provider) {
    return Preconditions.checkNotNull(
        instance.provideChannelListEditorViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
