/*
 * Supplies a ViewModel built by ViewModelModule.provideEventSeriesViewModel from an
 * EventSeriesPresenter taken from the provider on each get(). The constructor and create only
 * store the two references; the static provide method can be called directly with a presenter
 * already in hand.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.event.event_series.EventSeriesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSeriesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<EventSeriesPresenter> provider;

  public EventSeriesViewModelFactory(ViewModelModule module,
      Provider<EventSeriesPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideEventSeriesViewModel(module, provider.get());
  }

  public static ViewModel provideEventSeriesViewModel(ViewModelModule instance,
      EventSeriesPresenter eventSeriesPresenter) {
    // A null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideEventSeriesViewModel(eventSeriesPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSeriesViewModelFactory create(ViewModelModule module,
      Provider<EventSeriesPresenter> provider) {
    return new EventSeriesViewModelFactory(module, provider);
  }
}
