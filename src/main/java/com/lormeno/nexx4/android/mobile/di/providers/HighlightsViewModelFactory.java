/*
 * A HighlightsPresenter from the provider goes through ViewModelModule.provideHighlightsViewModel,
 * and the returned ViewModel is null-checked before get() hands it out. Nothing is stored between
 * calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HighlightsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<HighlightsPresenter> provider;

  public HighlightsViewModelFactory(ViewModelModule module,
      Provider<HighlightsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideHighlightsViewModel(module, provider.get());
  }

  public static ViewModel provideHighlightsViewModel(ViewModelModule instance,
      HighlightsPresenter highlightsPresenter) {
    // checkNotNull turns a null from provideHighlightsViewModel into a NullPointerException with
    // the message below instead of passing null on.
    return Preconditions.checkNotNull(instance.provideHighlightsViewModel(highlightsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HighlightsViewModelFactory create(ViewModelModule module,
      Provider<HighlightsPresenter> provider) {
    return new HighlightsViewModelFactory(module, provider);
  }
}
