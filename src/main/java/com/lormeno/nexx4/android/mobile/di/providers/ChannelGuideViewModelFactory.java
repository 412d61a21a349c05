/*
 * Binds a ChannelGuidePresenter into the ViewModel set. get() takes a presenter from
 * providerProvider and returns whatever ViewModelModule.provideChannelGuideViewModel makes of it,
 * typed as androidx.lifecycle.ViewModel. Both collaborators are final, and nothing is cached here.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelGuideViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Called on every get(), so any sharing of presenters between screens is decided by this
   * provider.
   */
  private final Provider<ChannelGuidePresenter> providerProvider;

  public ChannelGuideViewModelFactory(
      ViewModelModule module, Provider<ChannelGuidePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideChannelGuideViewModel(module, providerProvider.get());
  }

  public static ChannelGuideViewModelFactory create(
      ViewModelModule module, Provider<ChannelGuidePresenter> providerProvider) {
    return new ChannelGuideViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideChannelGuideViewModel(
      ViewModelModule module, ChannelGuidePresenter viewModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChannelGuideViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
