package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.settings.streaming.StreamingSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes StreamingSettingsViewModel as an androidx.lifecycle.ViewModel. get() fetches an instance
 * from providerProvider and passes it to ViewModelModule.provideStreamingViewModel. The two final
 * fields are the only state, and no result is kept.
 */
public final class StreamingViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * Called on each get(), so whether one streaming-settings view model is reused depends on this
   * provider.
   */
  private final Provider<StreamingSettingsViewModel> providerProvider;

  public StreamingViewModelFactory(
      ViewModelModule module, Provider<StreamingSettingsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideStreamingViewModel(module, providerProvider.get());
  }

  public static StreamingViewModelFactory create(
      ViewModelModule module, Provider<StreamingSettingsViewModel> providerProvider) {
    return new StreamingViewModelFactory(module, providerProvider);
  }

  /**
   * The module result always goes through Preconditions.checkNotNull with the non-null message, unlike the cast context
   * path.
   */
  public static androidx.lifecycle.ViewModel provideStreamingViewModel(
      ViewModelModule module, StreamingSettingsViewModel viewModel) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideStreamingViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
