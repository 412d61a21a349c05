/*
 * Dagger factory for the pager view model, holding one Provider for each constructor dependency.
 * get asks every provider for a value and builds a new view model each time it is called, so every
 * instance reads the store's see-more state and subscribes to the login state during construction.
 * create builds the factory from the providers, and newInstance calls the constructor directly
 * with ready values, bypassing the providers. The parameter order matches the view model
 * constructor, which newInstance passes through unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMorePagerViewModelFactory implements Factory<SeeMorePagerViewModel> {
    private final Provider<l_2<AppState>> bridgeProvider;

    private final Provider<AccessManager> accessManagerProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<SettingsProvider> controllerProvider;

    private final Provider<Analytics> pageAccessProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved until get runs.
     */
    public SeeMorePagerViewModelFactory(Provider<l_2<AppState>> bridgeProvider,
                                        Provider<AccessManager> accessManagerProvider, Provider<NexxApiService> repositoryProvider,
                                        Provider<SchedulerProvider> schedulersProvider, Provider<SettingsProvider> controllerProvider,
                                        Provider<Analytics> pageAccessProvider) {
        this.bridgeProvider = bridgeProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.controllerProvider = controllerProvider;
        this.pageAccessProvider = pageAccessProvider;
    }

    public static SeeMorePagerViewModelFactory create(Provider<l_2<AppState>> bridgeProvider,
                                                      Provider<AccessManager> accessManagerProvider, Provider<NexxApiService> repositoryProvider,
                                                      Provider<SchedulerProvider> schedulersProvider, Provider<SettingsProvider> controllerProvider,
                                                      Provider<Analytics> pageAccessProvider) {
        return new SeeMorePagerViewModelFactory(bridgeProvider, accessManagerProvider, repositoryProvider,
            schedulersProvider, controllerProvider, pageAccessProvider);
    }

    /**
     * Used by get, and usable on its own when the dependencies are already at hand, since it only
     * forwards them to the constructor in the same order.
     */
    public static SeeMorePagerViewModel newInstance(l_2<AppState> bridge, AccessManager accessManager,
                                                    NexxApiService dataRepository, SchedulerProvider schedulers, SettingsProvider controller,
                                                    Analytics pageAccess) {
        return new SeeMorePagerViewModel(bridge, accessManager, dataRepository, schedulers, controller,
            pageAccess);
    }

    @Override
    public SeeMorePagerViewModel get() {
        return newInstance(bridgeProvider.get(), accessManagerProvider.get(), repositoryProvider.get(),
            schedulersProvider.get(), controllerProvider.get(), pageAccessProvider.get());
    }
}
