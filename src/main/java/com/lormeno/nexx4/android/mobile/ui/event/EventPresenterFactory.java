package com.lormeno.nexx4.android.mobile.ui.event;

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
 * get() asks every provider and builds a new EventPresenter on each call; nothing is cached here.
 */
public final class EventPresenterFactory implements Factory<EventPresenter> {
    private final a_2<l_2<AppState>> nexxProvider;

    private final a_2<NexxApiService> repositoryProvider;

    private final a_2<SchedulerProvider> schedulersProvider;

    private final a_2<AccessManager> accessManagerProvider;

    /**
     * Supplies the SettingsProvider that the presenter stores as featureToggles.
     */
    private final a_2<SettingsProvider> configurationProvider;

    /**
     * Despite the field name, this supplies the Analytics tracker, which is the last constructor
     * argument.
     */
    private final a_2<Analytics> featureTogglesProvider;

    public EventPresenterFactory(a_2<l_2<AppState>> nexxProvider, a_2<NexxApiService> repositoryProvider, a_2<SchedulerProvider> schedulersProvider, a_2<AccessManager> accessManagerProvider, a_2<SettingsProvider> configurationProvider, a_2<Analytics> featureTogglesProvider) {
        this.nexxProvider = nexxProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.configurationProvider = configurationProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    @Override
    public EventPresenter get() {
        // Argument order must match the EventPresenter constructor: settings fifth, Analytics
        // last.
        return newInstance(nexxProvider.get(), repositoryProvider.get(), schedulersProvider.get(), accessManagerProvider.get(), configurationProvider.get(), featureTogglesProvider.get());
    }

    public static EventPresenterFactory create(a_2<l_2<AppState>> nexxProvider, a_2<NexxApiService> repositoryProvider, a_2<SchedulerProvider> schedulersProvider, a_2<AccessManager> accessManagerProvider, a_2<SettingsProvider> configurationProvider, a_2<Analytics> featureTogglesProvider) {
        return new EventPresenterFactory(nexxProvider, repositoryProvider, schedulersProvider, accessManagerProvider, configurationProvider, featureTogglesProvider);
    }

    public static EventPresenter newInstance(l_2<AppState> nexx, NexxApiService repository, SchedulerProvider schedulers, AccessManager accessManager, SettingsProvider app, Analytics analytics) {
        return new EventPresenter(nexx, repository, schedulers, accessManager, app, analytics);
    }
}
