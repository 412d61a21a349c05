/*
 * Dagger factory that builds a new DefaultConnectivityMonitor on each get() call, taking the
 * Context and NetworkMonitor from their providers at that moment. create wraps the two providers,
 * and newInstance is the static path when both values are already in hand.
 */
package com.lormeno.nexx4.android.mobile.connectivity;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultConnectivityMonitorFactory
        implements Factory<DefaultConnectivityMonitor>
{
  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkInfoProvider;

  public DefaultConnectivityMonitorFactory(Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkInfoProvider)
  {
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public DefaultConnectivityMonitor get()
  {
    // Each call yields a separate monitor with its own subject, so startListening() must be called
    // on the same instance that subscribers read from.
    return newInstance(contextProvider.get(), networkInfoProvider.get());
  }

  public static DefaultConnectivityMonitorFactory create(Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkInfoProvider)
  {
    return new DefaultConnectivityMonitorFactory(contextProvider, networkInfoProvider);
  }

  public static DefaultConnectivityMonitor newInstance(Context context,
      NetworkMonitor networkInfoProvider)
  {
    return new DefaultConnectivityMonitor(context, networkInfoProvider);
  }
}
