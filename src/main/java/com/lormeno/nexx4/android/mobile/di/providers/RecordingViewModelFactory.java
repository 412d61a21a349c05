/*
 * Turns a RecordingViewModel from its provider into the ViewModel returned by
 * ViewModelModule.provideRecordingViewModel, with a null check; no value is kept between get()
 * calls, so sharing depends on the provider's scope.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.recording.RecordingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordingViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<RecordingViewModel> provider;

  public RecordingViewModelFactory(ViewModelModule module,
      Provider<RecordingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideRecordingViewModel(module, provider.get());
  }

  public static ViewModel provideRecordingViewModel(ViewModelModule instance,
      RecordingViewModel recordingViewModel) {
    // On a null result this throws NullPointerException with the message below, before any
    // consumer sees it.
    return Preconditions.checkNotNull(instance.provideRecordingViewModel(recordingViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordingViewModelFactory create(ViewModelModule module,
      Provider<RecordingViewModel> provider) {
    return new RecordingViewModelFactory(module, provider);
  }
}
