/*
 * Dagger factory that builds a new AndroidDeviceDescriptor on each get() call. It pulls the
 * Context from the injected provider at that moment, not when the factory is constructed.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AndroidDeviceDescriptorFactory
        implements Factory<AndroidDeviceDescriptor>
{
  private final Provider<Context> contextProvider;

  public AndroidDeviceDescriptorFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDeviceDescriptor get()
  {
    return newInstance(contextProvider.get());
  }

  public static AndroidDeviceDescriptorFactory create(Provider<Context> contextProvider)
  {
    return new AndroidDeviceDescriptorFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static AndroidDeviceDescriptor newInstance(Context context)
  {
    return new AndroidDeviceDescriptor(context);
  }
}
