/*
 * Supplies a ViewModel to Dagger built from a MyLibraryPresenter routed through
 * ViewModelModule.provideMyLibraryViewModel. get() fetches the presenter from its provider each
 * time and delegates to the static proxy method. The proxy throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLibraryViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MyLibraryPresenter> providerProvider;

  public MyLibraryViewModelFactory(ViewModelModule module,
      Provider<MyLibraryPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The presenter is resolved lazily here, not at construction.
    return proxyProvideMyLibraryViewModel(module, providerProvider.get());
  }

  public static MyLibraryViewModelFactory create(ViewModelModule module,
      Provider<MyLibraryPresenter> providerProvider) {
    return new MyLibraryViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideMyLibraryViewModel(ViewModelModule instance,
      MyLibraryPresenter provider) {
    return Preconditions.checkNotNull(
        instance.provideMyLibraryViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
