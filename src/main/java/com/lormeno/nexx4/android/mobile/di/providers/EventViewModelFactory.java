/*
 * get() takes an EventPresenter from its provider, passes it to
 * ViewModelModule.provideEventViewModel, and returns the checked ViewModel without caching it.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.event.EventPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<EventPresenter> provider;

  public EventViewModelFactory(ViewModelModule module, Provider<EventPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideEventViewModel(module, provider.get());
  }

  public static ViewModel provideEventViewModel(ViewModelModule instance,
      EventPresenter eventPresenter) {
    // Dagger's Preconditions throws NullPointerException with this message on a null result, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideEventViewModel(eventPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventViewModelFactory create(ViewModelModule module,
      Provider<EventPresenter> provider) {
    return new EventViewModelFactory(module, provider);
  }
}
