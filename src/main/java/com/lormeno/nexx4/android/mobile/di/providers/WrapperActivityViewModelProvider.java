/*
 * Dagger factory for the message-detail wrapper screen's view model. get() fetches a
 * MessageDetailWrapperViewModel and returns it through
 * ViewModelModule.provideWrapperActivityViewModel(), typed as ViewModel.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrapperActivityViewModelProvider implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MessageDetailWrapperViewModel> provider;

  public WrapperActivityViewModelProvider(ViewModelModule module,
                                          Provider<MessageDetailWrapperViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Asks the provider on every call, so this class holds no instance of its own.
    return provideViewModel(module, provider.get());
  }

  public static WrapperActivityViewModelProvider create(ViewModelModule module,
                                                        Provider<MessageDetailWrapperViewModel> provider) {
    return new WrapperActivityViewModelProvider(module, provider);
  }

  /**
   * Static, so it can run without a factory instance. A null from the module method becomes a
   * NullPointerException carrying the message given here.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
                                           MessageDetailWrapperViewModel presenter) {
    return Preconditions.checkNotNull(instance.provideWrapperActivityViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
