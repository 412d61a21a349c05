/*
 * Builds NexxMiniControllerViewModel instances from six Providers. get asks each provider for a
 * value on every call and passes the results to newInstance in constructor order. create is a
 * static shortcut for the constructor. Several field names do not describe their types:
 * castRepositoryProvider supplies a CastSession, configProvider a SettingsProvider, and
 * userDataProvider an Analytics. So the argument position, not the name, decides where each value
 * ends up. Whether repeated get calls share objects depends only on what the providers return.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the necessary objects for the view model, this is the view model factory.
 */
public final class MiniViewModel_Factory implements Factory<NexxMiniControllerViewModel> {
    /**
     * Field order mirrors the constructor parameters of NexxMiniControllerViewModel, which get and
     * newInstance rely on.
     */
    private final Provider<l_2<AppState>> lifecycleProvider;
    private final Provider<NexxApiService> dataProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CastSession> castRepositoryProvider;
    private final Provider<SettingsProvider> configProvider;
    private final Provider<Analytics> userDataProvider;

    public MiniViewModel_Factory(
            Provider<l_2<AppState>> lifecycleProvider,
            Provider<NexxApiService> dataProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CastSession> castRepositoryProvider,
            Provider<SettingsProvider> configProvider,
            Provider<Analytics> userDataProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
        this.castRepositoryProvider = castRepositoryProvider;
        this.configProvider = configProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public NexxMiniControllerViewModel get() {
        // Each call produces a new view model; the providers are queried afresh every time.
        return newInstance(
                lifecycleProvider.get(),
                dataProvider.get(),
                schedulerProvider.get(),
                castRepositoryProvider.get(),
                configProvider.get(),
                userDataProvider.get());
    }

    public static MiniViewModel_Factory create(
            Provider<l_2<AppState>> lifecycleProvider,
            Provider<NexxApiService> dataProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CastSession> castRepositoryProvider,
            Provider<SettingsProvider> configProvider,
            Provider<Analytics> userDataProvider) {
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
     * The order must stay lifecycle, api service, scheduler, cast session, settings, analytics.
     * The last three reach the view model's CastSession field and its BaseLifecycleViewModel super
     * call in that order.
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
