/*
 * Supplies HomeViewModel under the plain ViewModel type by routing it through
 * ViewModelModule.provideHomeViewModel; each get() reads the HomeViewModel provider again, so that
 * provider decides whether instances are shared.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<HomeViewModel> provider;

  public HomeViewModelFactory(ViewModelModule module, Provider<HomeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideHomeViewModel(module, provider.get());
  }

  public static ViewModel provideHomeViewModel(ViewModelModule instance,
      HomeViewModel homeViewModel) {
    // Throws NullPointerException with the message below if provideHomeViewModel returns null.
    return Preconditions.checkNotNull(instance.provideHomeViewModel(homeViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeViewModelFactory create(ViewModelModule module,
      Provider<HomeViewModel> provider) {
    return new HomeViewModelFactory(module, provider);
  }
}
