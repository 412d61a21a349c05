/*
 * Supplies a RemoteControlViewModel as a ViewModel through
 * ViewModelModule.provideRemoteControlViewModel. Each get() takes one value from the provider and
 * passes it through the module; the static provide method can also be called with a
 * RemoteControlViewModel already in hand.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteControlViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<RemoteControlViewModel> provider;

  public RemoteControlViewModelFactory(ViewModelModule module,
      Provider<RemoteControlViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideRemoteControlViewModel(module, provider.get());
  }

  public static ViewModel provideRemoteControlViewModel(ViewModelModule instance,
      RemoteControlViewModel remoteControlViewModel) {
    // Dagger's Preconditions throws NullPointerException with this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideRemoteControlViewModel(remoteControlViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteControlViewModelFactory create(ViewModelModule module,
      Provider<RemoteControlViewModel> provider) {
    return new RemoteControlViewModelFactory(module, provider);
  }
}
