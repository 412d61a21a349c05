/*
 * Dagger factory for DefaultDeviceNameProvider, which needs no dependencies. One shared factory
 * instance serves all callers, while get() still returns a new provider each time.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import dagger.internal.Factory;

public final class DefaultDeviceNameProviderFactory
        implements Factory<DefaultDeviceNameProvider>
{
  @Override
  public DefaultDeviceNameProvider get()
  {
    return newInstance();
  }

  /**
   * The holder class delays building the factory until getInstance() first runs, and class
   * initialisation makes that happen once.
   */
  private static final class SingletonHolder {
    private static final DefaultDeviceNameProviderFactory INSTANCE = new DefaultDeviceNameProviderFactory();
  }

  public static DefaultDeviceNameProviderFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DefaultDeviceNameProvider newInstance()
  {
    return new DefaultDeviceNameProvider();
  }
}
