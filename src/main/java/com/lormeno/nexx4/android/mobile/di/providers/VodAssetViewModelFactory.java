/*
 * Supplies a ViewModel to Dagger from a VodAssetDetailsViewModel passed through
 * ViewModelModule.provideVodAssetViewModel. get() resolves the concrete instance from its provider
 * on each call and hands it to the static proxy method. The proxy rejects a null module result
 * with a NullPointerException and a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodAssetViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<VodAssetDetailsViewModel> providerProvider;

  public VodAssetViewModelFactory(ViewModelModule module,
      Provider<VodAssetDetailsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is obtained at call time; construction of this factory resolves nothing.
    return proxyProvideVodAssetViewModel(module, providerProvider.get());
  }

  public static VodAssetViewModelFactory create(ViewModelModule module,
      Provider<VodAssetDetailsViewModel> providerProvider) {
    return new VodAssetViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideVodAssetViewModel(ViewModelModule instance,
      VodAssetDetailsViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideVodAssetViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
