/*
 * Builds PlayerPresenter instances for dependency injection. It holds one javax.inject.Provider
 * per constructor argument, and get() reads every provider afresh on each call and passes the
 * values to newInstance, which calls the constructor in the same argument order. create and
 * newInstance are static helpers, so the presenter can be built from providers or from ready
 * values.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory<PlayerPresenter> {

    /**
     * One provider per PlayerPresenter constructor argument, kept in constructor order; none is
     * read until get() is called.
     */
    private final Provider<l_2<AppState>> eventBusProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<SettingsProvider> channelRepositoryProvider;

    private final Provider<AccessManager> utilsProvider;

    private final Provider<PlayerController> playerTimelineProvider;

    private final Provider<ActionFactory> actionFactoryProvider;

    private final Provider<DownloadManager> downloaderProvider;

    private final Provider<Analytics> navigationProvider;

    private final Provider<ChannelListController> sessionTrackerProvider;

    /**
     * Only stores the providers; no provider is asked for a value here.
     */
    public PlayerPresenterFactory(Provider<l_2<AppState>> eventBusProvider, Provider<SchedulerProvider> schedulersProvider,
                                  Provider<SettingsProvider> channelRepositoryProvider, Provider<AccessManager> utilsProvider,
                                  Provider<PlayerController> playerTimelineProvider, Provider<ActionFactory> actionFactoryProvider,
                                  Provider<DownloadManager> downloaderProvider, Provider<Analytics> navigationProvider,
                                  Provider<ChannelListController> sessionTrackerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.schedulersProvider = schedulersProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.utilsProvider = utilsProvider;
        this.playerTimelineProvider = playerTimelineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.downloaderProvider = downloaderProvider;
        this.navigationProvider = navigationProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
    }

    /**
     * Static entry point that wraps the constructor with the same provider arguments.
     */
    public static PlayerPresenterFactory create(Provider<l_2<AppState>> eventBusProvider, Provider<SchedulerProvider> schedulersProvider,
                                                Provider<SettingsProvider> channelRepositoryProvider, Provider<AccessManager> utilsProvider,
                                                Provider<PlayerController> playerTimelineProvider, Provider<ActionFactory> actionFactoryProvider,
                                                Provider<DownloadManager> downloaderProvider, Provider<Analytics> navigationProvider,
                                                Provider<ChannelListController> sessionTrackerProvider) {
        return new PlayerPresenterFactory(eventBusProvider, schedulersProvider, channelRepositoryProvider, utilsProvider, playerTimelineProvider, actionFactoryProvider, downloaderProvider, navigationProvider, sessionTrackerProvider);
    }

    /**
     * Builds a presenter straight from ready values, with arguments in the exact order of the
     * PlayerPresenter constructor.
     */
    public static PlayerPresenter newInstance(l_2<AppState> eventBus,
                                              SchedulerProvider schedulersProvider,
                                              SettingsProvider channelRepository,
                                              AccessManager utils,
                                              PlayerController playerTimeline,
                                              ActionFactory actionFactory,
                                              DownloadManager downloader,
                                              Analytics navigation,
                                              ChannelListController sessionTracker) {
        return new PlayerPresenter(eventBus, schedulersProvider, channelRepository, utils, playerTimeline, actionFactory, downloader, navigation, sessionTracker);
    }

    /**
     * Each call reads all nine providers and returns a new PlayerPresenter, so two calls never
     * return the same presenter.
     */
    @Override
    public PlayerPresenter get() {
        return newInstance(
                eventBusProvider.get(),
                schedulersProvider.get(),
                channelRepositoryProvider.get(),
                utilsProvider.get(),
                playerTimelineProvider.get(),
                actionFactoryProvider.get(),
                downloaderProvider.get(),
                navigationProvider.get(),
                sessionTrackerProvider.get());
    }

}
