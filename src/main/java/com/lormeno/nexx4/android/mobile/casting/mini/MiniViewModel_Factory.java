package com.lormeno.nexx4.android.mobile.casting.mini;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Creates the necessary objects for the view model, this is the view model factory.
 */
public final class MiniViewModel_Factory implements Factory<NexxMiniControllerViewModel> {
    /**
     * Providers are stored unresolved; nothing is fetched until get() is called.
     */
    private final a_2<l_2<AppState>> lifecycleProvider;
    private final a_2<NexxApiService> dataProvider;
    private final a_2<SchedulerProvider> schedulerProvider;
    private final a_2<CastSession> castRepositoryProvider;
    private final a_2<SettingsProvider> configProvider;
    private final a_2<Analytics> userDataProvider;

    public MiniViewModel_Factory(
            a_2<l_2<AppState>> lifecycleProvider,
            a_2<NexxApiService> dataProvider,
            a_2<SchedulerProvider> schedulerProvider,
            a_2<CastSession> castRepositoryProvider,
            a_2<SettingsProvider> configProvider,
            a_2<Analytics> userDataProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
        this.castRepositoryProvider = castRepositoryProvider;
        this.configProvider = configProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Builds a new view model on every call, calling get on all six providers in
     * constructor-argument order.
     */
    @Override
    public NexxMiniControllerViewModel get() {
        return newInstance(
                lifecycleProvider.get(),
                dataProvider.get(),
                schedulerProvider.get(),
                castRepositoryProvider.get(),
                configProvider.get(),
                userDataProvider.get());
    }

    /**
     * Static creator; equivalent to calling the constructor with the same six providers.
     */
    public static MiniViewModel_Factory create(
            a_2<l_2<AppState>> lifecycleProvider,
            a_2<NexxApiService> dataProvider,
            a_2<SchedulerProvider> schedulerProvider,
            a_2<CastSession> castRepositoryProvider,
            a_2<SettingsProvider> configProvider,
            a_2<Analytics> userDataProvider) {
        return new MiniViewModel_Factory(
                lifecycleProvider,
                dataProvider,
                schedulerProvider,
                castRepositoryProvider,
                configProvider,
                userDataProvider
        );
    }

    /**
     * Builds the view model from ready instances without providers, in the same argument order as
     * the constructor.
     */
    public static NexxMiniControllerViewModel newInstance(
            l_2<AppState> lifecycleProvider,
            NexxApiService dataManager,
            SchedulerProvider schedulerProvider,
            CastSession castRepositoryProvider,
            SettingsProvider configProvider,
            Analytics userData) {
        return new NexxMiniControllerViewModel(
                lifecycleProvider,
                dataManager,
                schedulerProvider,
                castRepositoryProvider,
                configProvider,
                userData
        );
    }
}
