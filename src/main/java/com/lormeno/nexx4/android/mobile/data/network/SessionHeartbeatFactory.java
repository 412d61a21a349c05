package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import h.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Builds a new SessionHeartbeat per get(), resolving the three dependencies at that moment.
 */
public final class SessionHeartbeatFactory implements Factory<SessionHeartbeat> {
  private final a_2<OkHttpClient> okHttpClient;

  private final a_2<SchedulerProvider> schedulers;

  private final a_2<PreferencesStore> sessionStore;

  public SessionHeartbeatFactory(a_2<OkHttpClient> okHttpClient,
      a_2<SchedulerProvider> schedulers, a_2<PreferencesStore> sessionStore) {
    this.okHttpClient = okHttpClient;
    this.schedulers = schedulers;
    this.sessionStore = sessionStore;
  }

  @Override
  public SessionHeartbeat get() {
    return newInstance(okHttpClient.get(), schedulers.get(), sessionStore.get());
  }

  /**
   * Only stores the providers. None is resolved until get().
   */
  public static SessionHeartbeatFactory create(a_2<OkHttpClient> okHttpClient,
      a_2<SchedulerProvider> schedulers, a_2<PreferencesStore> sessionStore) {
    return new SessionHeartbeatFactory(okHttpClient, schedulers, sessionStore);
  }

  public static SessionHeartbeat newInstance(OkHttpClient okHttpClient, SchedulerProvider schedulers,
      PreferencesStore sessionStore) {
    return new SessionHeartbeat(okHttpClient, schedulers, sessionStore);
  }
}
