/*
 * Dagger factory for ChannelBlockingPresenter that holds one provider for each constructor
 * argument. Each get call asks every provider for a value and builds a new presenter from them.
 * The static create wraps providers in a factory, and newInstance calls the constructor directly
 * with values already resolved.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelBlockingPresenter_Factory implements Factory<ChannelBlockingPresenter> {
    /**
     * Supplies the store, the presenter's first constructor argument.
     */
    private final Provider<l_2<AppState>> storeProvider;

    private final Provider<NexxApiService> channelRepositoryProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Supplies the SettingsProvider, the presenter's fourth constructor argument.
     */
    private final Provider<SettingsProvider> actionsProvider;

    /**
     * Supplies the Analytics, the presenter's fifth constructor argument.
     */
    private final Provider<Analytics> profileProvider;

    /**
     * Stores the providers without calling them; their values are resolved only in get.
     */
    public ChannelBlockingPresenter_Factory(Provider<l_2<AppState>> storeProvider,
                                            Provider<NexxApiService> channelRepositoryProvider,
                                            Provider<SchedulerProvider> schedulersProvider,
                                            Provider<SettingsProvider> actionsProvider,
                                            Provider<Analytics> profileProvider) {
        this.storeProvider = storeProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.actionsProvider = actionsProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public ChannelBlockingPresenter get() {
        return newInstance(storeProvider.get(),
                channelRepositoryProvider.get(),
                schedulersProvider.get(),
                actionsProvider.get(),
                profileProvider.get());
    }

    /**
     * Static way to build the factory, equivalent to calling its constructor.
     */
    public static ChannelBlockingPresenter_Factory create(Provider<l_2<AppState>> storeProvider,
                                                          Provider<NexxApiService> channelRepositoryProvider,
                                                          Provider<SchedulerProvider> schedulersProvider,
                                                          Provider<SettingsProvider> actionsProvider,
                                                          Provider<Analytics> profileProvider) {
        return new ChannelBlockingPresenter_Factory(storeProvider,
                channelRepositoryProvider,
                schedulersProvider,
                actionsProvider,
                profileProvider);
    }

    /**
     * The argument order must match ChannelBlockingPresenter's constructor: store, api service,
     * schedulers, settings, analytics.
     */
    public static ChannelBlockingPresenter newInstance(l_2<AppState> store,
                                                       NexxApiService channelRepository,
                                                       SchedulerProvider schedulers,
                                                       SettingsProvider actionsProvider,
                                                       Analytics profileProvider) {
        return new ChannelBlockingPresenter(store,
                channelRepository,
                schedulers,
                actionsProvider,
                profileProvider);
    }
}
