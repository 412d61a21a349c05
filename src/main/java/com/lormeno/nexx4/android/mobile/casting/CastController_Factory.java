/*
 * Supplies CastHandler instances to Dagger. The factory holds twelve providers, and each get()
 * call resolves all of them and passes the results to newInstance, which calls the CastHandler
 * constructor in a fixed argument order. create wraps a set of providers in a new factory.
 * newInstance can also be called directly with ready objects, bypassing the providers. The factory
 * keeps no state besides the providers, so nothing is resolved until get() runs.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastController_Factory implements Factory<CastHandler> {
  /**
   * Providers are stored unresolved, and a dependency is fetched only inside get(), so building
   * the factory never constructs any of them.
   */
  private final Provider<CastContext> castContextProvider;

  private final Provider<l_2<AppState>> eventBusProvider;

  private final Provider<CastSetupFactory> setupFactoryProvider;

  private final Provider<CastingConfigFactory> sessionProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<NexxApiService> mutationClientProvider;

  private final Provider<SettingsProvider> deviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CastMessageBuilder> playerProvider;

  private final Provider<CastPayloadBuilder> castPlayerProvider;

  private final Provider<AccessManager> threadUtilsProvider;

  private final Provider<Analytics> mutationErrorProvider;

  /**
   * Assigns each provider to the field in the same position; create passes its arguments straight
   * through, so the parameter order here must stay in step with it.
   */
  public CastController_Factory(Provider<CastContext> castContextProvider,
      Provider<l_2<AppState>> eventBusProvider,
      Provider<CastSetupFactory> setupFactoryProvider,
      Provider<CastingConfigFactory> sessionProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<NexxApiService> mutationClientProvider,
      Provider<SettingsProvider> deviceProvider,
      Provider<Gson> gsonProvider, Provider<CastMessageBuilder> playerProvider,
      Provider<CastPayloadBuilder> castPlayerProvider,
      Provider<AccessManager> threadUtilsProvider,
      Provider<Analytics> mutationErrorProvider) {
    this.castContextProvider = castContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.setupFactoryProvider = setupFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.schedulersProvider = schedulersProvider;
    this.mutationClientProvider = mutationClientProvider;
    this.deviceProvider = deviceProvider;
    this.gsonProvider = gsonProvider;
    this.playerProvider = playerProvider;
    this.castPlayerProvider = castPlayerProvider;
    this.threadUtilsProvider = threadUtilsProvider;
    this.mutationErrorProvider = mutationErrorProvider;
  }

  /**
   * Calls get() on all twelve providers once per invocation, in the order of the CastHandler
   * constructor parameters, so each call yields a new CastHandler; whether the dependencies inside
   * it are shared depends on how each provider is bound.
   */
  @Override
  public CastHandler get() {
    return newInstance(castContextProvider.get(), eventBusProvider.get(), setupFactoryProvider.get(), sessionProvider.get(), schedulersProvider.get(), mutationClientProvider.get(), deviceProvider.get(), gsonProvider.get(), playerProvider.get(), castPlayerProvider.get(), threadUtilsProvider.get(), mutationErrorProvider.get());
  }

  public static CastController_Factory create(Provider<CastContext> castContextProvider,
      Provider<l_2<AppState>> eventBusProvider,
      Provider<CastSetupFactory> setupFactoryProvider,
      Provider<CastingConfigFactory> sessionProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<NexxApiService> mutationClientProvider,
      Provider<SettingsProvider> deviceProvider,
      Provider<Gson> gsonProvider, Provider<CastMessageBuilder> playerProvider,
      Provider<CastPayloadBuilder> castPlayerProvider,
      Provider<AccessManager> threadUtilsProvider,
      Provider<Analytics> mutationErrorProvider) {
    return new CastController_Factory(castContextProvider, eventBusProvider, setupFactoryProvider, sessionProvider, schedulersProvider, mutationClientProvider, deviceProvider, gsonProvider, playerProvider, castPlayerProvider, threadUtilsProvider, mutationErrorProvider);
  }

  /**
   * The session parameter is typed Object and cast to CastingConfigFactory just before
   * construction, so passing any other type fails with a ClassCastException at this call rather
   * than at compile time.
   */
  public static CastHandler newInstance(CastContext castContext,
      l_2<AppState> eventBus, CastSetupFactory setupFactory,
      Object session, SchedulerProvider schedulers,
      NexxApiService mutationClient, SettingsProvider device, Gson gson,
      CastMessageBuilder player, CastPayloadBuilder castPlayer,
      AccessManager threadUtils, Analytics mutationError) {
    return new CastHandler(castContext, eventBus, setupFactory, (CastingConfigFactory) session, schedulers, mutationClient, device, gson, player, castPlayer, threadUtils, mutationError);
  }
}
