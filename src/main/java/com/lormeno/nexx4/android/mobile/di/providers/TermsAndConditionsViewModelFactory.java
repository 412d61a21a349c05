/*
 * Binds TermsAndConditionsViewModel into the ViewModel set. get() draws an instance from
 * providerProvider and returns ViewModelModule.provideTermsAndConditionsViewModel's result for it,
 * typed as androidx.lifecycle.ViewModel. The module and provider are fixed at construction;
 * nothing is cached.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsAndConditionsViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Consulted on every get(), so reuse of one terms view model is decided by this provider rather
   * than by the factory.
   */
  private final Provider<TermsAndConditionsViewModel> providerProvider;

  public TermsAndConditionsViewModelFactory(
      ViewModelModule module, Provider<TermsAndConditionsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideTermsAndConditionsViewModel(module, providerProvider.get());
  }

  public static TermsAndConditionsViewModelFactory create(
      ViewModelModule module, Provider<TermsAndConditionsViewModel> providerProvider) {
    return new TermsAndConditionsViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message first.
   */
  public static androidx.lifecycle.ViewModel provideTermsAndConditionsViewModel(
      ViewModelModule module, TermsAndConditionsViewModel viewModel) {
    // A null from the module leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTermsAndConditionsViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
