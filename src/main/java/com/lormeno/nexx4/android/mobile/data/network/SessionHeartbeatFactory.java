/*
 * Dagger factory for SessionHeartbeat. create stores the three providers, and each get resolves
 * the HTTP client, scheduler provider and session store at that moment and passes them to
 * newInstance, which builds a new SessionHeartbeat. Nothing is cached, so two get calls yield two
 * independent heartbeat objects sharing whatever the providers return.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SessionHeartbeatFactory implements Factory<SessionHeartbeat> {
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<SchedulerProvider> schedulers;

  private final Provider<PreferencesStore> sessionStore;

  public SessionHeartbeatFactory(Provider<OkHttpClient> okHttpClient,
      Provider<SchedulerProvider> schedulers, Provider<PreferencesStore> sessionStore) {
    this.okHttpClient = okHttpClient;
    this.schedulers = schedulers;
    this.sessionStore = sessionStore;
  }

  @Override
  public SessionHeartbeat get() {
    return newInstance(okHttpClient.get(), schedulers.get(), sessionStore.get());
  }

  public static SessionHeartbeatFactory create(Provider<OkHttpClient> okHttpClient,
      Provider<SchedulerProvider> schedulers, Provider<PreferencesStore> sessionStore) {
    return new SessionHeartbeatFactory(okHttpClient, schedulers, sessionStore);
  }

  /**
   * Builds directly from resolved values, and the argument order must match the SessionHeartbeat
   * constructor.
   */
  public static SessionHeartbeat newInstance(OkHttpClient okHttpClient, SchedulerProvider schedulers,
      PreferencesStore sessionStore) {
    return new SessionHeartbeat(okHttpClient, schedulers, sessionStore);
  }
}
