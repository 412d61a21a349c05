/*
 * Exposes a SearchViewModel under the ViewModel type by passing it from its provider to
 * ViewModelModule.provideSearchViewModel. Nothing is cached, so each get() call resolves a view
 * model again.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SearchViewModel> provider;

  public SearchViewModelFactory(ViewModelModule module, Provider<SearchViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Getting the view model here delays its creation, and that of its dependencies, until a
    // ViewModel is requested.
    return provideSearchViewModel(module, provider.get());
  }

  public static ViewModel provideSearchViewModel(ViewModelModule instance,
                                                 SearchViewModel searchViewModel) {
    // A null from provideSearchViewModel causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchViewModel(searchViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchViewModelFactory create(ViewModelModule module,
                                              Provider<SearchViewModel> provider) {
    return new SearchViewModelFactory(module, provider);
  }
}
