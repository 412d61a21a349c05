/*
 * Binds ChannelBlockingPresenter into the ViewModel set. get() fetches a presenter from
 * providerProvider and passes it to ViewModelModule.provideBlockedChannelsViewModel, returning the
 * result as androidx.lifecycle.ViewModel. Both collaborators are final and set in the constructor,
 * and no instance is cached.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlockedChannelsViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * This provider is queried on every get(). Whether callers share one presenter therefore depends
   * on how this provider was built.
   */
  private final Provider<ChannelBlockingPresenter> providerProvider;

  public BlockedChannelsViewModelFactory(
      ViewModelModule module, Provider<ChannelBlockingPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideBlockedChannelsViewModel(module, providerProvider.get());
  }

  public static BlockedChannelsViewModelFactory create(
      ViewModelModule module, Provider<ChannelBlockingPresenter> providerProvider) {
    return new BlockedChannelsViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message first.
   */
  public static androidx.lifecycle.ViewModel provideBlockedChannelsViewModel(
      ViewModelModule module, ChannelBlockingPresenter viewModel) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideBlockedChannelsViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
