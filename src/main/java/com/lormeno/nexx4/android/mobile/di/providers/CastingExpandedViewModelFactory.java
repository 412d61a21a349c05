/*
 * Supplies the ExpandedControllerViewModel to Dagger typed as a plain ViewModel by passing it
 * through ViewModelModule.provideExpandedCastingViewModel. get() resolves the concrete view model
 * from its provider on each call and defers to the static proxy method, which turns a null module
 * result into a NullPointerException with a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.casting.expanded.ExpandedControllerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastingExpandedViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ExpandedControllerViewModel> providerProvider;

  public CastingExpandedViewModelFactory(ViewModelModule module,
      Provider<ExpandedControllerViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks the provider again, so whether the same view model comes back depends on how
    // that binding is scoped.
    return proxyProvideCastingExpandedViewModel(module, providerProvider.get());
  }

  public static CastingExpandedViewModelFactory create(ViewModelModule module,
      Provider<ExpandedControllerViewModel> providerProvider) {
    return new CastingExpandedViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideCastingExpandedViewModel(ViewModelModule instance,
      ExpandedControllerViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideExpandedCastingViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
