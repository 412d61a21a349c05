/*
 * Builds EventSeriesPresenter instances for dependency injection through Dagger's Factory
 * interface. It holds one javax.inject Provider per constructor argument. Each get call takes a
 * value from every provider at that moment and builds a new presenter through newInstance, so
 * dependencies are resolved per call, not when the factory is made.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

public final class EventSeriesPresenterFactory implements dagger.internal.Factory<EventSeriesPresenter> {
  private final javax.inject.Provider<l_2<AppState>> scopeProvider;

  private final javax.inject.Provider<NexxApiService> repositoryProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private final javax.inject.Provider<SettingsProvider> settingsProvider;

  private final javax.inject.Provider<AccessManager> pageAccessProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public EventSeriesPresenterFactory(javax.inject.Provider<l_2<AppState>> scopeProvider, javax.inject.Provider<NexxApiService> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<SettingsProvider> settingsProvider, javax.inject.Provider<AccessManager> pageAccessProvider, javax.inject.Provider<Analytics> analyticsProvider) {
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.pageAccessProvider = pageAccessProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventSeriesPresenter get() {
    // Each call returns a new presenter; no instance is cached here.
    return newInstance(scopeProvider.get(), repositoryProvider.get(), schedulersProvider.get(), settingsProvider.get(), pageAccessProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static EventSeriesPresenterFactory create(javax.inject.Provider<l_2<AppState>> scopeProvider, javax.inject.Provider<NexxApiService> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<SettingsProvider> settingsProvider, javax.inject.Provider<AccessManager> pageAccessProvider, javax.inject.Provider<Analytics> analyticsProvider) {
    return new EventSeriesPresenterFactory(scopeProvider, repositoryProvider, schedulersProvider, settingsProvider, pageAccessProvider, analyticsProvider);
  }

  /**
   * Builds a presenter straight from ready values, passing them in the presenter constructor's
   * order.
   */
  public static EventSeriesPresenter newInstance(l_2<AppState> scopeProvider, NexxApiService repository, SchedulerProvider scheduler, SettingsProvider settings, AccessManager pageAccess, Analytics analytics) {
    return new EventSeriesPresenter(scopeProvider, repository, scheduler, settings, pageAccess, analytics);
  }
}
