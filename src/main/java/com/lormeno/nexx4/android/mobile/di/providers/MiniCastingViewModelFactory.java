/*
 * Supplies a ViewModel to Dagger from a NexxMiniControllerViewModel passed through
 * ViewModelModule.provideMiniCastingViewModel. get() resolves the concrete view model from its
 * provider on each call and hands it to the static proxy method. That method rejects a null module
 * result with a NullPointerException and a fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.casting.mini.NexxMiniControllerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniCastingViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<NexxMiniControllerViewModel> providerProvider;

  public MiniCastingViewModelFactory(ViewModelModule module,
      Provider<NexxMiniControllerViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // A new provider request is made on every call, so instance reuse depends on how that binding
    // is scoped.
    return proxyProvideMiniCastingViewModel(module, providerProvider.get());
  }

  public static MiniCastingViewModelFactory create(ViewModelModule module,
      Provider<NexxMiniControllerViewModel> providerProvider) {
    return new MiniCastingViewModelFactory(module, providerProvider);
  }

  public static ViewModel proxyProvideMiniCastingViewModel(ViewModelModule instance,
      NexxMiniControllerViewModel provider) {
    return Preconditions.checkNotNull(
        instance.provideMiniCastingViewModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
