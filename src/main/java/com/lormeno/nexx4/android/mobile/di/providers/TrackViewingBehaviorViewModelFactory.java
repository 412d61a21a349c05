/*
 * Supplies TrackViewingBehaviorViewModel under the general ViewModel type. get() asks
 * providerProvider for an instance and passes it through
 * ViewModelModule.provideTrackViewingBehaviorViewModel. Both collaborators are final fields set in
 * the constructor, and the factory holds no view model between calls.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackViewingBehaviorViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Queried anew on each get(). Whether two calls share a view model depends on how this provider
   * was built.
   */
  private final Provider<TrackViewingBehaviorViewModel> providerProvider;

  public TrackViewingBehaviorViewModelFactory(
      ViewModelModule module, Provider<TrackViewingBehaviorViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideTrackViewingBehaviorViewModel(module, providerProvider.get());
  }

  public static TrackViewingBehaviorViewModelFactory create(
      ViewModelModule module, Provider<TrackViewingBehaviorViewModel> providerProvider) {
    return new TrackViewingBehaviorViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message before returning.
   */
  public static androidx.lifecycle.ViewModel provideTrackViewingBehaviorViewModel(
      ViewModelModule module, TrackViewingBehaviorViewModel viewModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideTrackViewingBehaviorViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
