/*
 * Exposes a HorizontalTVGuidePresenter under the ViewModel type by reading it from its provider
 * and passing it to ViewModelModule.provideHorizontalTvGuideViewModel. get() resolves the
 * presenter on every call and keeps nothing.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HorizontalTvGuideViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<HorizontalTVGuidePresenter> provider;

  public HorizontalTvGuideViewModelFactory(ViewModelModule module,
      Provider<HorizontalTVGuidePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The presenter is fetched at call time, so its own dependencies are resolved only when a
    // ViewModel is requested.
    return provideHorizontalTvGuideViewModel(module, provider.get());
  }

  public static ViewModel provideHorizontalTvGuideViewModel(ViewModelModule instance,
      HorizontalTVGuidePresenter presenter) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHorizontalTvGuideViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HorizontalTvGuideViewModelFactory create(ViewModelModule module,
      Provider<HorizontalTVGuidePresenter> provider) {
    return new HorizontalTvGuideViewModelFactory(module, provider);
  }
}
