/*
 * Binds VerticalTVGuidePresenter into the ViewModel set. get() takes a presenter from
 * providerProvider and returns ViewModelModule.provideVerticalTvGuideViewModel's result for it,
 * typed as androidx.lifecycle.ViewModel. The module and provider are set once, and no instance is
 * cached.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerticalTvGuideViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Called on every get(), so sharing of one guide presenter depends on this provider.
   */
  private final Provider<VerticalTVGuidePresenter> providerProvider;

  public VerticalTvGuideViewModelFactory(
      ViewModelModule module,
      Provider<VerticalTVGuidePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideVerticalTvGuideViewModel(module, providerProvider.get());
  }

  public static VerticalTvGuideViewModelFactory create(
      ViewModelModule module,
      Provider<VerticalTVGuidePresenter> providerProvider) {
    return new VerticalTvGuideViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message first.
   */
  public static androidx.lifecycle.ViewModel provideVerticalTvGuideViewModel(
      ViewModelModule module, VerticalTVGuidePresenter viewModel) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVerticalTvGuideViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
