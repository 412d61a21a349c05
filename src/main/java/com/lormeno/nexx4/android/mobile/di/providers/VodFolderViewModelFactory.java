/*
 * Supplies a ViewModel to Dagger from a VodFolderViewModel routed through
 * ViewModelModule.provideVodFolderViewModel. get() pulls the concrete view model from its provider
 * every time and delegates to the static proxy method. A null module result makes the proxy throw
 * a NullPointerException with a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodFolderViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<VodFolderViewModel> providerProvider;

  public VodFolderViewModelFactory(ViewModelModule module,
      Provider<VodFolderViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // A fresh provider call happens per request; this factory memoizes nothing.
    return proxyProvideVodFolderViewModel(module, providerProvider.get());
  }

  public static VodFolderViewModelFactory create(ViewModelModule module,
      Provider<VodFolderViewModel> providerProvider) {
    return new VodFolderViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideVodFolderViewModel(ViewModelModule instance,
      VodFolderViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideVodFolderViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
