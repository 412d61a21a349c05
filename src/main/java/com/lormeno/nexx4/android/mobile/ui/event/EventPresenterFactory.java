/*
 * Dagger factory for EventPresenter. It holds one provider per constructor argument and, on every
 * get call, takes a value from each and builds a new presenter through newInstance. The static
 * create wires a factory from the providers, and newInstance builds a presenter directly from the
 * values. Arguments follow the presenter constructor's order, so the provider named
 * featureTogglesProvider supplies the Analytics instance and configurationProvider supplies the
 * SettingsProvider.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPresenterFactory implements Factory<EventPresenter> {
    private final Provider<l_2<AppState>> nexxProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<AccessManager> accessManagerProvider;

    private final Provider<SettingsProvider> configurationProvider;

    /**
     * Supplies the Analytics object, which is passed last to the presenter.
     */
    private final Provider<Analytics> featureTogglesProvider;

    public EventPresenterFactory(Provider<l_2<AppState>> nexxProvider, Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<AccessManager> accessManagerProvider, Provider<SettingsProvider> configurationProvider, Provider<Analytics> featureTogglesProvider) {
        this.nexxProvider = nexxProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.configurationProvider = configurationProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    @Override
    public EventPresenter get() {
        // Nothing is cached: each call asks every provider again, so whether dependencies are
        // shared depends on how their providers are scoped.
        return newInstance(nexxProvider.get(), repositoryProvider.get(), schedulersProvider.get(), accessManagerProvider.get(), configurationProvider.get(), featureTogglesProvider.get());
    }

    public static EventPresenterFactory create(Provider<l_2<AppState>> nexxProvider, Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<AccessManager> accessManagerProvider, Provider<SettingsProvider> configurationProvider, Provider<Analytics> featureTogglesProvider) {
        return new EventPresenterFactory(nexxProvider, repositoryProvider, schedulersProvider, accessManagerProvider, configurationProvider, featureTogglesProvider);
    }

    public static EventPresenter newInstance(l_2<AppState> nexx, NexxApiService repository, SchedulerProvider schedulers, AccessManager accessManager, SettingsProvider app, Analytics analytics) {
        return new EventPresenter(nexx, repository, schedulers, accessManager, app, analytics);
    }
}
