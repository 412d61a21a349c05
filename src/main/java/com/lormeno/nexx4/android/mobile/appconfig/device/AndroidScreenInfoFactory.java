/*
 * Dagger factory that produces a fresh AndroidScreenInfo on each get(), with the Context taken
 * from the provider at each call. create wraps a provider, and newInstance takes a Context
 * directly.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AndroidScreenInfoFactory
        implements Factory<AndroidScreenInfo>
{
  private final Provider<Context> contextProvider;

  public AndroidScreenInfoFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidScreenInfo get()
  {
    return newInstance(contextProvider.get());
  }

  public static AndroidScreenInfoFactory create(Provider<Context> contextProvider)
  {
    return new AndroidScreenInfoFactory(contextProvider);
  }

  public static AndroidScreenInfo newInstance(Context context)
  {
    return new AndroidScreenInfo(context);
  }
}
