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

import h.a.a_2;

/**
 * Produces a CastHandler, not a CastController. No provider is read until get() is called.
 */
public final class CastController_Factory implements Factory<CastHandler> {
  private final a_2<CastContext> castContextProvider;

  private final a_2<l_2<AppState>> eventBusProvider;

  private final a_2<CastSetupFactory> setupFactoryProvider;

  private final a_2<CastingConfigFactory> sessionProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<NexxApiService> mutationClientProvider;

  private final a_2<SettingsProvider> deviceProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<CastMessageBuilder> playerProvider;

  private final a_2<CastPayloadBuilder> castPlayerProvider;

  private final a_2<AccessManager> threadUtilsProvider;

  private final a_2<Analytics> mutationErrorProvider;

  public CastController_Factory(a_2<CastContext> castContextProvider,
      a_2<l_2<AppState>> eventBusProvider,
      a_2<CastSetupFactory> setupFactoryProvider,
      a_2<CastingConfigFactory> sessionProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<NexxApiService> mutationClientProvider,
      a_2<SettingsProvider> deviceProvider,
      a_2<Gson> gsonProvider, a_2<CastMessageBuilder> playerProvider,
      a_2<CastPayloadBuilder> castPlayerProvider,
      a_2<AccessManager> threadUtilsProvider,
      a_2<Analytics> mutationErrorProvider) {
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

  @Override
  public CastHandler get() {
    // Every call reads all twelve providers again and builds a new CastHandler, so callers that
    // need one shared handler must cache the result themselves.
    return newInstance(castContextProvider.get(), eventBusProvider.get(), setupFactoryProvider.get(), sessionProvider.get(), schedulersProvider.get(), mutationClientProvider.get(), deviceProvider.get(), gsonProvider.get(), playerProvider.get(), castPlayerProvider.get(), threadUtilsProvider.get(), mutationErrorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here, so a provider that fails surfaces later,
   * on get().
   */
  public static CastController_Factory create(a_2<CastContext> castContextProvider,
      a_2<l_2<AppState>> eventBusProvider,
      a_2<CastSetupFactory> setupFactoryProvider,
      a_2<CastingConfigFactory> sessionProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<NexxApiService> mutationClientProvider,
      a_2<SettingsProvider> deviceProvider,
      a_2<Gson> gsonProvider, a_2<CastMessageBuilder> playerProvider,
      a_2<CastPayloadBuilder> castPlayerProvider,
      a_2<AccessManager> threadUtilsProvider,
      a_2<Analytics> mutationErrorProvider) {
    return new CastController_Factory(castContextProvider, eventBusProvider, setupFactoryProvider, sessionProvider, schedulersProvider, mutationClientProvider, deviceProvider, gsonProvider, playerProvider, castPlayerProvider, threadUtilsProvider, mutationErrorProvider);
  }

  /**
   * The arguments are passed to CastHandler by position, so their order must follow its
   * constructor. Go by each parameter's type rather than its name.
   */
  public static CastHandler newInstance(CastContext castContext,
      l_2<AppState> eventBus, CastSetupFactory setupFactory,
      Object session, SchedulerProvider schedulers,
      NexxApiService mutationClient, SettingsProvider device, Gson gson,
      CastMessageBuilder player, CastPayloadBuilder castPlayer,
      AccessManager threadUtils, Analytics mutationError) {
    // The session is accepted as Object and cast here, so anything that is not a
    // CastingConfigFactory fails with ClassCastException at this call rather than at compile time.
    return new CastHandler(castContext, eventBus, setupFactory, (CastingConfigFactory) session, schedulers, mutationClient, device, gson, player, castPlayer, threadUtils, mutationError);
  }
}
