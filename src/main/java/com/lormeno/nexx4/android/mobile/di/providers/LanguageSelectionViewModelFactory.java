/*
 * Exposes a LanguageViewModel under the ViewModel type by reading it from its provider and passing
 * it to ViewModelModule.provideLanguageSelectionViewModel. Nothing is stored between calls, so
 * each get() resolves a view model again.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageSelectionViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LanguageViewModel> provider;

  public LanguageSelectionViewModelFactory(ViewModelModule module,
      Provider<LanguageViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Resolving the view model here delays building it and its dependencies until a ViewModel is
    // actually requested.
    return provideLanguageSelectionViewModel(module, provider.get());
  }

  public static ViewModel provideLanguageSelectionViewModel(ViewModelModule instance,
      LanguageViewModel languageViewModel) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLanguageSelectionViewModel(languageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LanguageSelectionViewModelFactory create(ViewModelModule module,
      Provider<LanguageViewModel> provider) {
    return new LanguageSelectionViewModelFactory(module, provider);
  }
}
