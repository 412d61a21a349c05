/*
 * Lets Dagger build CastSetupFactory from three providers. get() resolves each provider once per
 * call, in constructor order, and passes the results to newInstance; create wraps a set of
 * providers in a new factory.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastSetupFactory_Factory implements Factory<CastSetupFactory> {
  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<NexxApiService> mutationClientProvider;

  private final Provider<PreferencesStore> userSessionStoreProvider;

  public CastSetupFactory_Factory(Provider<SchedulerProvider> schedulersProvider,
      Provider<NexxApiService> mutationClientProvider,
      Provider<PreferencesStore> userSessionStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.mutationClientProvider = mutationClientProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  /**
   * Each invocation returns a fresh CastSetupFactory; nothing is cached here.
   */
  @Override
  public CastSetupFactory get() {
    return newInstance(schedulersProvider.get(), mutationClientProvider.get(), userSessionStoreProvider.get());
  }

  public static CastSetupFactory_Factory create(Provider<SchedulerProvider> schedulersProvider,
      Provider<NexxApiService> mutationClientProvider,
      Provider<PreferencesStore> userSessionStoreProvider) {
    return new CastSetupFactory_Factory(schedulersProvider, mutationClientProvider, userSessionStoreProvider);
  }

  /**
   * The argument order mirrors the CastSetupFactory constructor: scheduler provider first, then
   * the API service and the preferences store. Callers outside Dagger can use it directly.
   */
  public static CastSetupFactory newInstance(SchedulerProvider schedulerProvider,
      NexxApiService mutationClient, PreferencesStore userSessionStore) {
    return new CastSetupFactory(schedulerProvider, mutationClient, userSessionStore);
  }
}
