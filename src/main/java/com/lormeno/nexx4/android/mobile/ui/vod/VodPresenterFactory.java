package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Builds a VodPresenter from six providers. Each get() resolves every provider again and
 * constructs a new presenter.
 */
public final class VodPresenterFactory implements Factory<VodPresenter> {
    /**
     * Supplies the AppState store that VodPresenter takes as its first constructor argument.
     */
    private final a_2<l_2<AppState>> viewStateFactoryProvider;
    private final a_2<NexxApiService> dataRepositoryProvider;
    private final a_2<SchedulerProvider> schedulerProviderProvider;
    private final a_2<AccessManager> parentalControlProvider;
    /**
     * Supplies the Analytics instance passed to VodPresenter.
     */
    private final a_2<Analytics> sessionProvider;
    private final a_2<SettingsProvider> configProvider;

    public VodPresenterFactory(a_2<l_2<AppState>> viewStateFactoryProvider, a_2<NexxApiService> dataRepositoryProvider,
                               a_2<SchedulerProvider> schedulerProvider, a_2<AccessManager> parentalControlProvider,
                               a_2<Analytics> sessionProvider, a_2<SettingsProvider> configProvider) {
        this.viewStateFactoryProvider = viewStateFactoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.schedulerProviderProvider = schedulerProvider;
        this.parentalControlProvider = parentalControlProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static VodPresenterFactory create(a_2<l_2<AppState>> viewStateFactoryProvider, a_2<NexxApiService> dataRepositoryProvider,
                                             a_2<SchedulerProvider> schedulerProvider, a_2<AccessManager> parentalControlProvider,
                                             a_2<Analytics> sessionProvider, a_2<SettingsProvider> configProvider) {
        return new VodPresenterFactory(viewStateFactoryProvider, dataRepositoryProvider, schedulerProvider,
                parentalControlProvider, sessionProvider, configProvider);
    }

    /**
     * Creates a presenter directly from resolved values, in the same argument order as the
     * VodPresenter constructor.
     */
    public static VodPresenter newInstance(l_2<AppState> viewStateFactory, NexxApiService dataRepository,
                                           SchedulerProvider schedulerProvider, AccessManager parentalControl,
                                           Analytics analyticsSession, SettingsProvider config) {
        return new VodPresenter(viewStateFactory, dataRepository, schedulerProvider, parentalControl, analyticsSession, config);
    }

    @Override
    public VodPresenter get() {
        return newInstance(viewStateFactoryProvider.get(), dataRepositoryProvider.get(), schedulerProviderProvider.get(),
                parentalControlProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
