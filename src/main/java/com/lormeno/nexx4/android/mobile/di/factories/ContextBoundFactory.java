/*
 * Builds ReminderManager objects from ten injected providers. The constructor or create() only
 * stores the providers. Each get() then asks every provider for a value and passes the ten values,
 * in a fixed order, to newInstance(), which calls the ReminderManager constructor. Nothing is
 * cached here, so each get() yields a new ReminderManager, while whether its dependencies are
 * shared depends on how each Provider was set up.
 */
package com.lormeno.nexx4.android.mobile.di.factories;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so it can be used wherever a
 * Provider<ReminderManager> is expected.
 */
public final class ContextBoundFactory implements Factory<ReminderManager> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the l_2<AppState> value that becomes the second argument to ReminderManager.
   */
  private final Provider<l_2<AppState>> factoryProvider;

  private final Provider<NexxApiService> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WorkManager> workProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccessManager> accessManagerProvider;

  /**
   * The constructor and create() are equivalent: both only store the providers and call none of
   * them, so a failing provider shows up only at the first get().
   */
  public ContextBoundFactory(
      Provider<Context> contextProvider,
      Provider<l_2<AppState>> factoryProvider,
      Provider<NexxApiService> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Gson> gsonProvider,
      Provider<WorkManager> workProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccessManager> accessManagerProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.gsonProvider = gsonProvider;
    this.workProvider = workProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  @Override
  public ReminderManager get() {
    // Providers are called left to right in parameter order. If one throws, the later ones are not
    // called and no ReminderManager is built.
    return newInstance(contextProvider.get(), factoryProvider.get(), apiServiceProvider.get(), schedulerProviderProvider.get(), settingsProviderProvider.get(), gsonProvider.get(), workProvider.get(), actionFactoryProvider.get(), analyticsProvider.get(), accessManagerProvider.get());
  }

  public static ContextBoundFactory create(
      Provider<Context> contextProvider,
      Provider<l_2<AppState>> factoryProvider,
      Provider<NexxApiService> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<Gson> gsonProvider,
      Provider<WorkManager> workProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccessManager> accessManagerProvider) {
    return new ContextBoundFactory(contextProvider, factoryProvider, apiServiceProvider, schedulerProviderProvider, settingsProviderProvider, gsonProvider, workProvider, actionFactoryProvider, analyticsProvider, accessManagerProvider);
  }

  /**
   * Static entry point for code that already holds the ten values. It calls the ReminderManager
   * constructor directly, so its parameter list must keep that constructor's order.
   */
  public static ReminderManager newInstance(Context context,
      l_2<AppState> factory,
      NexxApiService apiService,
      SchedulerProvider schedulerProvider,
      SettingsProvider settingsProvider,
      Gson gson,
      WorkManager work,
      ActionFactory actionFactory,
      Analytics analytics,
      AccessManager accessManager) {
    return new ReminderManager(context, factory, apiService, schedulerProvider, settingsProvider, gson, work, actionFactory, analytics, accessManager);
  }
}
