/*
 * Exposes a RemoteViewModel under the ViewModel type by reading it from its provider and passing
 * it to ViewModelModule.provideRemoteViewModel. Each get() resolves the view model again, since
 * this factory holds no instance.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteControlViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<RemoteViewModel> provider;

  public RemoteControlViewModelFactory2(ViewModelModule module,
      Provider<RemoteViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The remote view model is resolved on demand, so its dependencies are created only when
    // requested.
    return provideRemoteControlViewModel(module, provider.get());
  }

  public static ViewModel provideRemoteControlViewModel(ViewModelModule instance,
      RemoteViewModel remoteViewModel) {
    // The module method called is provideRemoteViewModel, not the name of this static wrapper; a
    // null result becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteViewModel(remoteViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteControlViewModelFactory2 create(ViewModelModule module,
      Provider<RemoteViewModel> provider) {
    return new RemoteControlViewModelFactory2(module, provider);
  }
}
