/*
 * Dagger factory that builds a ChannelListPresenter from six providers. get() resolves each
 * dependency and calls newInstance, which only forwards the values to the constructor. Because the
 * constructor starts loading the channel list and events straight away, every get() call starts
 * its own requests and state updates.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListPresenterFactory implements Factory<ChannelListPresenter> {
    private final Provider<l_2<AppState>> storeProvider;
    private final Provider<NexxApiService> repositoryProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    /**
     * Supplies the ImageSizeSource passed as the presenter's fourth constructor argument.
     */
    private final Provider<ImageSizeSource> playerStoreProvider;
    private final Provider<SettingsProvider> configProvider;
    private final Provider<Analytics> trackerProvider;

    public ChannelListPresenterFactory(
            Provider<l_2<AppState>> storeProvider,
            Provider<NexxApiService> repositoryProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ImageSizeSource> playerStoreProvider,
            Provider<SettingsProvider> configProvider,
            Provider<Analytics> trackerProvider
    ) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.playerStoreProvider = playerStoreProvider;

        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static ChannelListPresenterFactory create(
            Provider<l_2<AppState>> storeProvider,
            Provider<NexxApiService> repositoryProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ImageSizeSource> playerStoreProvider,
            Provider<SettingsProvider> configProvider,
            Provider<Analytics> trackerProvider
    ) {
        return new ChannelListPresenterFactory(
                storeProvider,
                repositoryProvider,
                schedulersProvider,
                playerStoreProvider,
                configProvider,
                trackerProvider
        );
    }

    /**
     * The argument order must match the presenter constructor: state store, repository,
     * schedulers, image sizes, settings, then analytics.
     */
    public static ChannelListPresenter newInstance(
            l_2<AppState> appState,
            NexxApiService channelRepository,
            SchedulerProvider schedulers,
            ImageSizeSource apiEnvironment,
            SettingsProvider config,
            Analytics analytics
    ) {
        return new ChannelListPresenter(
                appState,
                channelRepository,
                schedulers,
                apiEnvironment,
                config,
                analytics
        );
    }

    @Override
    public ChannelListPresenter get() {
        return newInstance(
                storeProvider.get(),
                repositoryProvider.get(),
                schedulersProvider.get(),
                playerStoreProvider.get(),
                configProvider.get(),
                trackerProvider.get()
        );
    }
}
