/*
 * Dagger factory that builds a HorizontalTVGuidePresenter from six providers. get() asks each
 * provider for a value on every call and passes the values to newInstance, so each call yields a
 * new presenter, and that presenter's constructor starts loading channels at once. create() only
 * stores the providers, while newInstance skips them for callers that already hold the
 * dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HorizontalTVGuidePresenter_Factory implements Factory<HorizontalTVGuidePresenter> {
    /**
     * Supplies the l_2<AppState> passed to the presenter as stateStore.
     */
    private final Provider<l_2<AppState>> appStateProvider;

    private final Provider<NexxApiService> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<SettingsProvider> settingsProvider;

    /**
     * Supplies the ImageSizeSource that the presenter uses for channel logo size and flavour.
     */
    private final Provider<ImageSizeSource> sessionProvider;

    /**
     * Supplies the Analytics passed as the presenter's last argument.
     */
    private final Provider<Analytics> configProvider;

    public HorizontalTVGuidePresenter_Factory(Provider<l_2<AppState>> appStateProvider,
            Provider<NexxApiService> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<SettingsProvider> settingsProvider, Provider<ImageSizeSource> sessionProvider,
            Provider<Analytics> configProvider) {
        this.appStateProvider = appStateProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public HorizontalTVGuidePresenter get() {
        // The provider values must follow the constructor order: store, API service, schedulers,
        // settings, image sizes, analytics.
        return newInstance(appStateProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), settingsProvider.get(), sessionProvider.get(), configProvider.get());
    }

    public static HorizontalTVGuidePresenter_Factory create(Provider<l_2<AppState>> appStateProvider,
            Provider<NexxApiService> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<SettingsProvider> settingsProvider, Provider<ImageSizeSource> sessionProvider,
            Provider<Analytics> configProvider) {
        return new HorizontalTVGuidePresenter_Factory(appStateProvider, dataManagerProvider, schedulerProvider, settingsProvider, sessionProvider, configProvider);
    }

    public static HorizontalTVGuidePresenter newInstance(l_2<AppState> appState,
            NexxApiService dataManager, SchedulerProvider schedulers, SettingsProvider appSettings2,
            ImageSizeSource user, Analytics analytics) {
        return new HorizontalTVGuidePresenter(appState, dataManager, schedulers, appSettings2, user, analytics);
    }
}
