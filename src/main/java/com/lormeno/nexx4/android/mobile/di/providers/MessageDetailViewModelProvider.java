/*
 * Dagger factory for the message-detail screen. Each get() takes a MessageDetailPresenter from its
 * provider and hands it to ViewModelModule.provideMessageDetailViewModel(), which returns it typed
 * as ViewModel.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory<ViewModel>, it has the provider type that ViewModelFactory keeps in its class-keyed
 * map.
 */
public final class MessageDetailViewModelProvider implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MessageDetailPresenter> provider;

  public MessageDetailViewModelProvider(ViewModelModule module,
                                        Provider<MessageDetailPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Fetches a fresh value from the provider each time; this class keeps no instance.
    return provideViewModel(module, provider.get());
  }

  public static MessageDetailViewModelProvider create(ViewModelModule module,
                                                      Provider<MessageDetailPresenter> provider) {
    return new MessageDetailViewModelProvider(module, provider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message rather than letting a
   * null module result reach the caller.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
                                           MessageDetailPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideMessageDetailViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
