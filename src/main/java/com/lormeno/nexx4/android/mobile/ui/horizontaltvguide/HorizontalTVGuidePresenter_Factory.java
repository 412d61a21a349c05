package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Every get() resolves all providers again and builds a new presenter; none is cached here.
 */
public final class HorizontalTVGuidePresenter_Factory implements Factory<HorizontalTVGuidePresenter> {
    private final a_2<l_2<AppState>> appStateProvider;

    private final a_2<NexxApiService> dataManagerProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<SettingsProvider> settingsProvider;

    private final a_2<ImageSizeSource> sessionProvider;

    private final a_2<Analytics> configProvider;

    public HorizontalTVGuidePresenter_Factory(a_2<l_2<AppState>> appStateProvider,
            a_2<NexxApiService> dataManagerProvider, a_2<SchedulerProvider> schedulerProvider,
            a_2<SettingsProvider> settingsProvider, a_2<ImageSizeSource> sessionProvider,
            a_2<Analytics> configProvider) {
        this.appStateProvider = appStateProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public HorizontalTVGuidePresenter get() {
        // The argument order must match the presenter constructor: store, data service,
        // schedulers, settings, image sizes, analytics.
        return newInstance(appStateProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), settingsProvider.get(), sessionProvider.get(), configProvider.get());
    }

    public static HorizontalTVGuidePresenter_Factory create(a_2<l_2<AppState>> appStateProvider,
            a_2<NexxApiService> dataManagerProvider, a_2<SchedulerProvider> schedulerProvider,
            a_2<SettingsProvider> settingsProvider, a_2<ImageSizeSource> sessionProvider,
            a_2<Analytics> configProvider) {
        return new HorizontalTVGuidePresenter_Factory(appStateProvider, dataManagerProvider, schedulerProvider, settingsProvider, sessionProvider, configProvider);
    }

    public static HorizontalTVGuidePresenter newInstance(l_2<AppState> appState,
            NexxApiService dataManager, SchedulerProvider schedulers, SettingsProvider appSettings2,
            ImageSizeSource user, Analytics analytics) {
        // Construction starts loading channels immediately, because the constructor calls init().
        return new HorizontalTVGuidePresenter(appState, dataManager, schedulers, appSettings2, user, analytics);
    }
}
