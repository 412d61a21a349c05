/*
 * Binds MorePresenter into the ViewModel set. get() asks providerProvider for a presenter and
 * returns ViewModelModule.provideMoreViewModel's result for it, typed as
 * androidx.lifecycle.ViewModel. Nothing is cached between calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.more.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Read on each get(), so presenter reuse depends on this provider.
   */
  private final Provider<MorePresenter> providerProvider;

  public MoreViewModelFactory(
      ViewModelModule module, Provider<MorePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideMoreViewModel(module, providerProvider.get());
  }

  public static MoreViewModelFactory create(
      ViewModelModule module, Provider<MorePresenter> providerProvider) {
    return new MoreViewModelFactory(module, providerProvider);
  }

  /**
   * The module result always goes through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static androidx.lifecycle.ViewModel provideMoreViewModel(
      ViewModelModule module, MorePresenter viewModel) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMoreViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
