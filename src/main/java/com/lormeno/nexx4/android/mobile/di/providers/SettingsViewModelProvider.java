/*
 * Dagger factory that hands out SettingsMainViewModel as a plain ViewModel. get() takes one from
 * its provider and passes it through ViewModelModule.provideSettingsViewModel(), which returns it
 * unchanged.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelProvider implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SettingsMainViewModel> provider;

  public SettingsViewModelProvider(ViewModelModule module,
                                   Provider<SettingsMainViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // No caching: each call fetches from the provider again.
    return provideViewModel(module, provider.get());
  }

  public static SettingsViewModelProvider create(ViewModelModule module,
                                                 Provider<SettingsMainViewModel> provider) {
    return new SettingsViewModelProvider(module, provider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module gives
   * null, instead of returning it.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
                                           SettingsMainViewModel presenter) {
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
