package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Builds SeeMorePagerViewModel from six providers. Each get() pulls a value from every provider
 * and returns a new view model, whose constructor reads the store and subscribes to the logged-in
 * state immediately.
 */
public final class SeeMorePagerViewModelFactory implements Factory<SeeMorePagerViewModel> {
    private final a_2<l_2<AppState>> bridgeProvider;

    private final a_2<AccessManager> accessManagerProvider;

    private final a_2<NexxApiService> repositoryProvider;

    private final a_2<SchedulerProvider> schedulersProvider;

    private final a_2<SettingsProvider> controllerProvider;

    private final a_2<Analytics> pageAccessProvider;

    public SeeMorePagerViewModelFactory(a_2<l_2<AppState>> bridgeProvider,
                                        a_2<AccessManager> accessManagerProvider, a_2<NexxApiService> repositoryProvider,
                                        a_2<SchedulerProvider> schedulersProvider, a_2<SettingsProvider> controllerProvider,
                                        a_2<Analytics> pageAccessProvider) {
        this.bridgeProvider = bridgeProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.controllerProvider = controllerProvider;
        this.pageAccessProvider = pageAccessProvider;
    }

    public static SeeMorePagerViewModelFactory create(a_2<l_2<AppState>> bridgeProvider,
                                                      a_2<AccessManager> accessManagerProvider, a_2<NexxApiService> repositoryProvider,
                                                      a_2<SchedulerProvider> schedulersProvider, a_2<SettingsProvider> controllerProvider,
                                                      a_2<Analytics> pageAccessProvider) {
        return new SeeMorePagerViewModelFactory(bridgeProvider, accessManagerProvider, repositoryProvider,
            schedulersProvider, controllerProvider, pageAccessProvider);
    }

    /**
     * Arguments follow the SeeMorePagerViewModel constructor order. Keep both in step when the
     * view model gains or loses a dependency.
     */
    public static SeeMorePagerViewModel newInstance(l_2<AppState> bridge, AccessManager accessManager,
                                                    NexxApiService dataRepository, SchedulerProvider schedulers, SettingsProvider controller,
                                                    Analytics pageAccess) {
        return new SeeMorePagerViewModel(bridge, accessManager, dataRepository, schedulers, controller,
            pageAccess);
    }

    /**
     * No instance is cached; every call constructs a fresh view model.
     */
    @Override
    public SeeMorePagerViewModel get() {
        return newInstance(bridgeProvider.get(), accessManagerProvider.get(), repositoryProvider.get(),
            schedulersProvider.get(), controllerProvider.get(), pageAccessProvider.get());
    }
}
