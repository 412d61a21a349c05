/*
 * Dagger factory that builds VodPresenter from six providers. create and the public constructor
 * only store the providers. Each get() call pulls a value from every provider and passes them to
 * newInstance, which constructs a new VodPresenter on every call.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodPresenterFactory implements Factory<VodPresenter> {
    /**
     * Supplies the l_2<AppState> that VodPresenter receives as stateStore.
     */
    private final Provider<l_2<AppState>> viewStateFactoryProvider;
    private final Provider<NexxApiService> dataRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AccessManager> parentalControlProvider;
    /**
     * sessionProvider supplies the Analytics instance and configProvider the SettingsProvider.
     */
    private final Provider<Analytics> sessionProvider;
    private final Provider<SettingsProvider> configProvider;

    public VodPresenterFactory(Provider<l_2<AppState>> viewStateFactoryProvider, Provider<NexxApiService> dataRepositoryProvider,
                               Provider<SchedulerProvider> schedulerProvider, Provider<AccessManager> parentalControlProvider,
                               Provider<Analytics> sessionProvider, Provider<SettingsProvider> configProvider) {
        this.viewStateFactoryProvider = viewStateFactoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.schedulerProviderProvider = schedulerProvider;
        this.parentalControlProvider = parentalControlProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static VodPresenterFactory create(Provider<l_2<AppState>> viewStateFactoryProvider, Provider<NexxApiService> dataRepositoryProvider,
                                             Provider<SchedulerProvider> schedulerProvider, Provider<AccessManager> parentalControlProvider,
                                             Provider<Analytics> sessionProvider, Provider<SettingsProvider> configProvider) {
        return new VodPresenterFactory(viewStateFactoryProvider, dataRepositoryProvider, schedulerProvider,
                parentalControlProvider, sessionProvider, configProvider);
    }

    /**
     * The argument order must match the VodPresenter constructor: store, service, schedulers,
     * access manager, analytics, settings.
     */
    public static VodPresenter newInstance(l_2<AppState> viewStateFactory, NexxApiService dataRepository,
                                           SchedulerProvider schedulerProvider, AccessManager parentalControl,
                                           Analytics analyticsSession, SettingsProvider config) {
        return new VodPresenter(viewStateFactory, dataRepository, schedulerProvider, parentalControl, analyticsSession, config);
    }

    @Override
    public VodPresenter get() {
        // Providers are resolved here at call time, not when the factory is built.
        return newInstance(viewStateFactoryProvider.get(), dataRepositoryProvider.get(), schedulerProviderProvider.get(),
                parentalControlProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
