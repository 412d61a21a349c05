/*
 * Exposes a SeeMorePagerViewModel under the ViewModel type by reading it from its provider and
 * passing it to ViewModelModule.provideSeeMorePagerViewModel. Each get() resolves the pager view
 * model again, since nothing is cached here.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeeMorePagerViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SeeMorePagerViewModel> provider;

  public SeeMorePagerViewModelFactory(ViewModelModule module,
      Provider<SeeMorePagerViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The pager view model and its dependencies are created only when this is called.
    return provideSeeMorePagerViewModel(module, provider.get());
  }

  public static ViewModel provideSeeMorePagerViewModel(ViewModelModule instance,
      SeeMorePagerViewModel seeMorePagerViewModel) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSeeMorePagerViewModel(seeMorePagerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeeMorePagerViewModelFactory create(ViewModelModule module,
      Provider<SeeMorePagerViewModel> provider) {
    return new SeeMorePagerViewModelFactory(module, provider);
  }
}
