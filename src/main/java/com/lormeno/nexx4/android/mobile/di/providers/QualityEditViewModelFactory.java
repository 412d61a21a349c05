package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.StreamingQualityEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes StreamingQualityEditViewModel as androidx.lifecycle.y through ViewModelModule. Nothing is cached
 * here, because providerProvider.get() runs again on every get().
 */
public final class QualityEditViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  private final Provider<StreamingQualityEditViewModel> providerProvider;

  public QualityEditViewModelFactory(
      ViewModelModule module, Provider<StreamingQualityEditViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideQualityEditViewModel(module, providerProvider.get());
  }

  public static QualityEditViewModelFactory create(
      ViewModelModule module, Provider<StreamingQualityEditViewModel> providerProvider) {
    return new QualityEditViewModelFactory(module, providerProvider);
  }

  /**
   * This is static so callers can skip the factory. The module result always goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static androidx.lifecycle.ViewModel provideQualityEditViewModel(
      ViewModelModule module, StreamingQualityEditViewModel viewModel) {
    return Preconditions.checkNotNull(
        module.provideQualityEditViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
