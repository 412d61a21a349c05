/*
 * Dagger factory that builds a NetworkMonitor from a Provider of SchedulerProvider. Each get()
 * call creates a new instance, and newInstance builds one from a scheduler provider passed in
 * directly.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<SchedulerProvider> provider;

  public NetworkMonitor_Factory(Provider<SchedulerProvider> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkMonitor get() {
    return newInstance(provider.get());
  }

  public static NetworkMonitor_Factory create(Provider<SchedulerProvider> provider) {
    return new NetworkMonitor_Factory(provider);
  }

  public static NetworkMonitor newInstance(SchedulerProvider schedulerProvider) {
    return new NetworkMonitor(schedulerProvider);
  }
}
