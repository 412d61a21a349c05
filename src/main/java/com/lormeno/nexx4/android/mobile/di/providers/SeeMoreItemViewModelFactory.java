/*
 * Exposes a SeeMoreItemViewModel under the ViewModel type by reading it from its provider and
 * passing it to ViewModelModule.provideSeeMoreItemViewModel. Each get() resolves the item view
 * model again, since this factory keeps no instance.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeeMoreItemViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SeeMoreItemViewModel> provider;

  public SeeMoreItemViewModelFactory(ViewModelModule module,
      Provider<SeeMoreItemViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The item view model is resolved at call time, not when the factory is built.
    return provideSeeMoreItemViewModel(module, provider.get());
  }

  public static ViewModel provideSeeMoreItemViewModel(ViewModelModule instance,
      SeeMoreItemViewModel seeMoreItemViewModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSeeMoreItemViewModel(seeMoreItemViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeeMoreItemViewModelFactory create(ViewModelModule module,
      Provider<SeeMoreItemViewModel> provider) {
    return new SeeMoreItemViewModelFactory(module, provider);
  }
}
