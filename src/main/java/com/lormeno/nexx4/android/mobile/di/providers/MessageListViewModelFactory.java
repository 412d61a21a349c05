/*
 * Exposes MessageListViewModel under the general ViewModel type. get() pulls an instance from
 * providerProvider and passes it to ViewModelModule.provideMessageListViewModel. The module and
 * provider are fixed at construction, and no view model is held between calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageListViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Asked for a new value on each get(), so reuse of one message-list view model depends on this
   * provider alone.
   */
  private final Provider<MessageListViewModel> providerProvider;

  public MessageListViewModelFactory(
      ViewModelModule module, Provider<MessageListViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideMessageListViewModel(module, providerProvider.get());
  }

  public static MessageListViewModelFactory create(
      ViewModelModule module, Provider<MessageListViewModel> providerProvider) {
    return new MessageListViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideMessageListViewModel(
      ViewModelModule module, MessageListViewModel viewModel) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageListViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
