/*
 * Supplies a ViewModel to Dagger from a MyLibrarySettingsViewModel routed through
 * ViewModelModule.provideMyLibrarySettingsViewModel. get() resolves the concrete view model from
 * its provider on every call and defers to the static proxy method. The proxy rejects a null
 * module result with a NullPointerException carrying a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MyLibrarySettingsViewModel> providerProvider;

  public SettingsViewModelFactory(ViewModelModule module,
      Provider<MyLibrarySettingsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call repeats the provider lookup, so whether the instance is shared depends on the
    // binding's scope.
    return proxyProvideSettingsViewModel(module, providerProvider.get());
  }

  public static SettingsViewModelFactory create(ViewModelModule module,
      Provider<MyLibrarySettingsViewModel> providerProvider) {
    return new SettingsViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideSettingsViewModel(ViewModelModule instance,
      MyLibrarySettingsViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideMyLibrarySettingsViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
