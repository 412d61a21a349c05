/*
 * Turns a MiscellaneousSettingsViewModel into an androidx.lifecycle.ViewModel binding. get()
 * obtains the settings view model from providerProvider and runs it through
 * ViewModelModule.provideMiscellaneousViewModel. The two final fields are the only state, and no
 * result is stored.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.MiscellaneousSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MiscellaneousViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Queried once per get(). Whether repeated calls yield the same settings view model is decided
   * here, not in the factory.
   */
  private final Provider<MiscellaneousSettingsViewModel> providerProvider;

  public MiscellaneousViewModelFactory(
      ViewModelModule module, Provider<MiscellaneousSettingsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideMiscellaneousViewModel(module, providerProvider.get());
  }

  public static MiscellaneousViewModelFactory create(
      ViewModelModule module, Provider<MiscellaneousSettingsViewModel> providerProvider) {
    return new MiscellaneousViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message first.
   */
  public static androidx.lifecycle.ViewModel provideMiscellaneousViewModel(
      ViewModelModule module, MiscellaneousSettingsViewModel viewModel) {
    // If the module hands back null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideMiscellaneousViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
