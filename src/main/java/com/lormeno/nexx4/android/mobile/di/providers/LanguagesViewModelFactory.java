/*
 * Exposes a LanguageSettingsViewModel under the ViewModel type by reading it from its provider and
 * passing it to ViewModelModule.provideLanguagesViewModel. Each get() call resolves the settings
 * view model again, since this factory keeps no instance.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.settings.languages.LanguageSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguagesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LanguageSettingsViewModel> provider;

  public LanguagesViewModelFactory(ViewModelModule module,
      Provider<LanguageSettingsViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The settings view model is obtained at call time, not when the factory is created.
    return provideLanguagesViewModel(module, provider.get());
  }

  public static ViewModel provideLanguagesViewModel(ViewModelModule instance,
      LanguageSettingsViewModel languageSettingsViewModel) {
    // A null return from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLanguagesViewModel(languageSettingsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LanguagesViewModelFactory create(ViewModelModule module,
      Provider<LanguageSettingsViewModel> provider) {
    return new LanguagesViewModelFactory(module, provider);
  }
}
