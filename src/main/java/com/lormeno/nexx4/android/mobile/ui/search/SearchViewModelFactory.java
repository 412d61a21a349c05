/*
 * Dagger factory that builds a SearchViewModel from six providers. get() asks each provider for
 * its value at call time and passes the values to the constructor through newInstance, so each
 * get() call produces a new view model. create() and the constructor are two equivalent ways to
 * build the factory. newInstance() skips the providers when the values are already at hand.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    /**
     * Supplies the value passed as the view model's lifecycleProvider argument.
     */
    private final Provider<l_2<AppState>> applicationProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AccessManager> resourceProvider;

    private final Provider<SettingsProvider> sessionProvider;

    private final Provider<Analytics> trackingProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public SearchViewModelFactory(Provider<l_2<AppState>> applicationProvider, Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AccessManager> resourceProvider, Provider<SettingsProvider> sessionProvider, Provider<Analytics> trackingProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
        this.sessionProvider = sessionProvider;
        this.trackingProvider = trackingProvider;
    }

    public static SearchViewModelFactory create(Provider<l_2<AppState>> applicationProvider, Provider<NexxApiService> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AccessManager> resourceProvider, Provider<SettingsProvider> sessionProvider, Provider<Analytics> trackingProvider) {
        return new SearchViewModelFactory(applicationProvider, repositoryProvider, schedulerProvider, resourceProvider, sessionProvider, trackingProvider);
    }

    public static SearchViewModel newInstance(l_2<AppState> application, NexxApiService repository, SchedulerProvider schedulerProvider, AccessManager resourceManager, SettingsProvider session, Analytics analytics) {
        return new SearchViewModel(application, repository, schedulerProvider, resourceManager, session, analytics);
    }

    @Override
    public SearchViewModel get() {
        // Reads the providers in the constructor's argument order. A provider that returns a fresh
        // object on each call gives every view model its own instance.
        return newInstance(applicationProvider.get(), repositoryProvider.get(), schedulerProvider.get(), resourceProvider.get(), sessionProvider.get(), trackingProvider.get());
    }
}
