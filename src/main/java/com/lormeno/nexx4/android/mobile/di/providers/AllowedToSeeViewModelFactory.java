/*
 * Turns an AllowedToSeeViewModel into a ViewModel binding. get() asks providerProvider for an
 * instance and passes it through ViewModelModule.provideAllowedToSeeViewModel. The module and
 * provider are fixed at construction, and nothing is cached between calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllowedToSeeViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  private final Provider<AllowedToSeeViewModel> providerProvider;

  public AllowedToSeeViewModelFactory(
      ViewModelModule module, Provider<AllowedToSeeViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideAllowedToSeeViewModel(module, providerProvider.get());
  }

  /**
   * create only calls the constructor and checks neither argument. A null module or provider fails
   * later, when get() first dereferences it.
   */
  public static AllowedToSeeViewModelFactory create(
      ViewModelModule module, Provider<AllowedToSeeViewModel> providerProvider) {
    return new AllowedToSeeViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideAllowedToSeeViewModel(
      ViewModelModule module, AllowedToSeeViewModel viewModel) {
    // A null from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAllowedToSeeViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
