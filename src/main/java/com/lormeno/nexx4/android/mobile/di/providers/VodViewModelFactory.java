/*
 * Supplies a ViewModel to Dagger built from a VodPresenter passed through
 * ViewModelModule.provideVodViewModel. get() resolves the presenter on each call and defers to the
 * static proxy method. The proxy turns a null module result into a NullPointerException with a
 * fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.vod.VodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<VodPresenter> providerProvider;

  public VodViewModelFactory(ViewModelModule module, Provider<VodPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The presenter is fetched per call, so instance reuse follows the binding's scope.
    return proxyProvideVodViewModel(module, providerProvider.get());
  }

  public static VodViewModelFactory create(ViewModelModule module,
      Provider<VodPresenter> providerProvider) {
    return new VodViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideVodViewModel(ViewModelModule instance,
      VodPresenter provider) {
    return Preconditions.checkNotNull(
        instance.provideVodViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
