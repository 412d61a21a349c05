/*
 * Dagger factory that builds a ChannelGuidePresenter from five injected providers. get() asks each
 * provider for a value, in constructor order, and passes them to newInstance, which only calls the
 * presenter's constructor. The factory caches nothing, so whether presenters share instances
 * depends on the providers. create() is the static entry that wires a factory to the same five
 * providers.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelGuidePresenterFactory implements Factory<ChannelGuidePresenter> {
    /**
     * Supplies the l_2<AppState> that becomes the presenter's first argument, which newInstance
     * calls store.
     */
    private final Provider<l_2<AppState>> createProvider;
    private final Provider<NexxApiService> dataManagerProvider;
    /**
     * Yields the SchedulerProvider passed third. Match these fields to constructor arguments by
     * type and position, not by name.
     */
    private final Provider<SchedulerProvider> navigatorProvider;
    private final Provider<SettingsProvider> configManagerProvider;
    private final Provider<Analytics> eventTrackerProvider;

    public ChannelGuidePresenterFactory(Provider<l_2<AppState>> createProvider,
            Provider<NexxApiService> dataManagerProvider,
            Provider<SchedulerProvider> navigatorProvider,
            Provider<SettingsProvider> configManagerProvider,
            Provider<Analytics> eventTrackerProvider) {
        this.createProvider = createProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.configManagerProvider = configManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public ChannelGuidePresenter get() {
        // The order of these calls must match newInstance's parameter order. Every provider is
        // queried again on each get().
        return newInstance(
                createProvider.get(),
                dataManagerProvider.get(),
                navigatorProvider.get(),
                configManagerProvider.get(),
                eventTrackerProvider.get());
    }

    public static ChannelGuidePresenterFactory create(
            Provider<l_2<AppState>> createProvider,
            Provider<NexxApiService> dataManagerProvider,
            Provider<SchedulerProvider> navigatorProvider,
            Provider<SettingsProvider> configManagerProvider,
            Provider<Analytics> eventTrackerProvider) {
        return new ChannelGuidePresenterFactory(createProvider, dataManagerProvider, navigatorProvider,
                configManagerProvider, eventTrackerProvider);
    }

    /**
     * Static constructor wrapper for callers that already hold the five values and need no
     * providers.
     */
    public static ChannelGuidePresenter newInstance(l_2<AppState> store,
            NexxApiService dataManager,
            SchedulerProvider navigator,
            SettingsProvider configManager,
            Analytics eventTracker) {
        return new ChannelGuidePresenter(store, dataManager, navigator, configManager, eventTracker);
    }
}
