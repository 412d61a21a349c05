/*
 * Dagger factory that builds a ChannelListController from a store provider and a NexxApiService
 * provider, either through get or directly through newInstance.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListControllerFactory implements Factory<ChannelListController> {
    private final Provider<l_2<AppState>> storeProvider;

    private final Provider<NexxApiService> repositoryProvider;

    public ChannelListControllerFactory(Provider<l_2<AppState>> storeProvider,
            Provider<NexxApiService> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only wraps the two providers; neither is asked for a value until get is called.
     */
    public static ChannelListControllerFactory create(Provider<l_2<AppState>> storeProvider, Provider<NexxApiService> repositoryProvider) {
        return new ChannelListControllerFactory(storeProvider, repositoryProvider);
    }

    public static ChannelListController newInstance(l_2<AppState> store, NexxApiService repository) {
        return new ChannelListController(store, repository);
    }

    @Override
    public ChannelListController get() {
        // Asks both providers anew on every call, so each get returns a new controller built from
        // what the providers supply at that moment.
        return newInstance(storeProvider.get(), repositoryProvider.get());
    }
}
