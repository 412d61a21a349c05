package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import h.a.a_2;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final a_2<SchedulerProvider> provider;

  public NetworkMonitor_Factory(a_2<SchedulerProvider> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkMonitor get() {
    // Every get() builds a new NetworkMonitor with its own monitoring chain. Reusing one instance
    // is up to the caller.
    return newInstance(provider.get());
  }

  public static NetworkMonitor_Factory create(a_2<SchedulerProvider> provider) {
    return new NetworkMonitor_Factory(provider);
  }

  public static NetworkMonitor newInstance(SchedulerProvider schedulerProvider) {
    return new NetworkMonitor(schedulerProvider);
  }
}
