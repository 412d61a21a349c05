/*
 * Dagger factory for the startup view model. Each get() pulls a StartupViewModel from its provider
 * and returns it through ViewModelModule.provideStartupViewModel(), rejecting a null result.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.startup.StartupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupViewModelProvider implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<StartupViewModel> provider;

  /**
   * The constructor and create() do the same thing and only store the two references; nothing is
   * fetched until get().
   */
  public StartupViewModelProvider(ViewModelModule module,
                                  Provider<StartupViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, provider.get());
  }

  public static StartupViewModelProvider create(ViewModelModule module,
                                                Provider<StartupViewModel> provider) {
    return new StartupViewModelProvider(module, provider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException with the given message if
   * the module returns null.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
                                           StartupViewModel presenter) {
    return Preconditions.checkNotNull(instance.provideStartupViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
