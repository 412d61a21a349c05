package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

/**
 * Each get() builds a new presenter from the values the providers give at that moment.
 */
public final class EventSeriesPresenterFactory implements dagger.internal.Factory<EventSeriesPresenter> {
  private final h.a.Provider<l_2<AppState>> scopeProvider;

  private final h.a.Provider<NexxApiService> repositoryProvider;

  private final h.a.Provider<SchedulerProvider> schedulersProvider;

  private final h.a.Provider<SettingsProvider> settingsProvider;

  private final h.a.Provider<AccessManager> pageAccessProvider;

  private final h.a.Provider<Analytics> analyticsProvider;

  public EventSeriesPresenterFactory(h.a.Provider<l_2<AppState>> scopeProvider, h.a.Provider<NexxApiService> repositoryProvider, h.a.Provider<SchedulerProvider> schedulersProvider, h.a.Provider<SettingsProvider> settingsProvider, h.a.Provider<AccessManager> pageAccessProvider, h.a.Provider<Analytics> analyticsProvider) {
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.pageAccessProvider = pageAccessProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventSeriesPresenter get() {
    return newInstance(scopeProvider.get(), repositoryProvider.get(), schedulersProvider.get(), settingsProvider.get(), pageAccessProvider.get(), analyticsProvider.get());
  }

  public static EventSeriesPresenterFactory create(h.a.Provider<l_2<AppState>> scopeProvider, h.a.Provider<NexxApiService> repositoryProvider, h.a.Provider<SchedulerProvider> schedulersProvider, h.a.Provider<SettingsProvider> settingsProvider, h.a.Provider<AccessManager> pageAccessProvider, h.a.Provider<Analytics> analyticsProvider) {
    return new EventSeriesPresenterFactory(scopeProvider, repositoryProvider, schedulersProvider, settingsProvider, pageAccessProvider, analyticsProvider);
  }

  /**
   * Builds a presenter directly from instances, without providers.
   */
  public static EventSeriesPresenter newInstance(l_2<AppState> scopeProvider, NexxApiService repository, SchedulerProvider scheduler, SettingsProvider settings, AccessManager pageAccess, Analytics analytics) {
    return new EventSeriesPresenter(scopeProvider, repository, scheduler, settings, pageAccess, analytics);
  }
}
