/*
 * Creates SeeMoreViewModel instances for dependency injection and holds one Provider per
 * constructor argument. get asks each provider for a value at call time and passes the values to
 * newInstance, so every call builds a new view model. create wraps a set of providers in a
 * factory, while newInstance takes the values directly.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import d.k.a.l_2;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMoreViewModel_Factory implements Factory<SeeMoreViewModel> {
    private final Provider<l_2<AppState>> cacheProvider;

    private final Provider<SettingsProvider> configProvider;

    private final Provider<Analytics> userManagerProvider;

    public SeeMoreViewModel_Factory(Provider<l_2<AppState>> cacheProvider,
                                    Provider<SettingsProvider> configProvider,
                                    Provider<Analytics> userManagerProvider) {
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public SeeMoreViewModel get() {
        // Providers are resolved on every call, in constructor argument order, and nothing is
        // cached.
        return newInstance(cacheProvider.get(), configProvider.get(), userManagerProvider.get());
    }

    public static SeeMoreViewModel_Factory create(Provider<l_2<AppState>> cacheProvider,
                                                  Provider<SettingsProvider> configProvider,
                                                  Provider<Analytics> userManagerProvider) {
        return new SeeMoreViewModel_Factory(cacheProvider, configProvider, userManagerProvider);
    }

    /**
     * Lets callers that already hold the three values build a view model without providers.
     */
    public static SeeMoreViewModel newInstance(l_2<AppState> cache,
                                               SettingsProvider configProvider,
                                               Analytics userManager) {
        return new SeeMoreViewModel(cache, configProvider, userManager);
    }
}
