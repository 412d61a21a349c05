/*
 * Supplies the RemoteControl interface from a RemoteControlImpl: get() takes an impl from the
 * provider and returns what AppModule.provideRemoteControl gives back, null-checked. Nothing is
 * cached, so each call repeats both steps.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteControlPresenterFactory implements Factory<RemoteControl> {
  private final AppModule module;

  private final Provider<RemoteControlImpl> provider;

  public RemoteControlPresenterFactory(AppModule module, Provider<RemoteControlImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RemoteControl get() {
    return provideRemoteControlPresenter(module, provider.get());
  }

  public static RemoteControlPresenterFactory create(AppModule module,
      Provider<RemoteControlImpl> provider) {
    return new RemoteControlPresenterFactory(module, provider);
  }

  public static RemoteControl provideRemoteControlPresenter(AppModule instance,
      RemoteControlImpl impl) {
    // A null from provideRemoteControl throws NullPointerException with the message below, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideRemoteControl(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
