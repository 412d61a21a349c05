package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import h.a.a_2;

public final class CastSetupFactory_Factory implements Factory<CastSetupFactory> {
  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<NexxApiService> mutationClientProvider;

  private final a_2<PreferencesStore> userSessionStoreProvider;

  public CastSetupFactory_Factory(a_2<SchedulerProvider> schedulersProvider,
      a_2<NexxApiService> mutationClientProvider,
      a_2<PreferencesStore> userSessionStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.mutationClientProvider = mutationClientProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public CastSetupFactory get() {
    // Each call reads the three providers again and always builds a new CastSetupFactory. The
    // arguments must keep the order scheduler, client, store, which the constructor expects.
    return newInstance(schedulersProvider.get(), mutationClientProvider.get(), userSessionStoreProvider.get());
  }

  public static CastSetupFactory_Factory create(a_2<SchedulerProvider> schedulersProvider,
      a_2<NexxApiService> mutationClientProvider,
      a_2<PreferencesStore> userSessionStoreProvider) {
    // This only stores the providers and reads none of them, so dependencies are resolved lazily
    // on get().
    return new CastSetupFactory_Factory(schedulersProvider, mutationClientProvider, userSessionStoreProvider);
  }

  public static CastSetupFactory newInstance(SchedulerProvider schedulerProvider,
      NexxApiService mutationClient, PreferencesStore userSessionStore) {
    return new CastSetupFactory(schedulerProvider, mutationClient, userSessionStore);
  }
}
