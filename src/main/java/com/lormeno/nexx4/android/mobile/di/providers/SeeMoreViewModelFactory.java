/*
 * Exposes a SeeMoreViewModel under the ViewModel type by passing it from its provider to
 * ViewModelModule.provideSeeMoreViewModel. Each get() resolves it again, since this factory holds
 * no instance.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeeMoreViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SeeMoreViewModel> provider;

  public SeeMoreViewModelFactory(ViewModelModule module, Provider<SeeMoreViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The view model is resolved on demand, so building it waits until a ViewModel is requested.
    return provideSeeMoreViewModel(module, provider.get());
  }

  public static ViewModel provideSeeMoreViewModel(ViewModelModule instance,
      SeeMoreViewModel seeMoreViewModel) {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSeeMoreViewModel(seeMoreViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeeMoreViewModelFactory create(ViewModelModule module,
      Provider<SeeMoreViewModel> provider) {
    return new SeeMoreViewModelFactory(module, provider);
  }
}
