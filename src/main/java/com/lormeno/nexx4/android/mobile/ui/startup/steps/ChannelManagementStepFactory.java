/*
 * Dagger factory for ChannelManagementStep. create keeps the four providers, and get asks each
 * provider for a value on every call and passes the values to newInstance, so every get returns a
 * new step. newInstance can also be called directly with ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelManagementStepFactory implements Factory<ChannelManagementStep> {
    private final Provider<NexxApiService> dataManagerProvider;
    private final Provider<l_2<AppState>> storeProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<SettingsProvider> settingsProviderProvider;

    /**
     * The providers are stored, not called; no value is fetched until get runs.
     */
    public ChannelManagementStepFactory(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SettingsProvider> settingsProviderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.storeProvider = storeProvider;
        this.schedulersProvider = schedulersProvider;
        this.settingsProviderProvider = settingsProviderProvider;
    }

    public static ChannelManagementStepFactory create(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SettingsProvider> settingsProviderProvider) {
        return new ChannelManagementStepFactory(dataManagerProvider, storeProvider, schedulersProvider, settingsProviderProvider);
    }

    /**
     * Passes the four values to the constructor in the same order they are received.
     */
    public static ChannelManagementStep newInstance(NexxApiService datamanager, l_2<AppState> store, SchedulerProvider schedulers, SettingsProvider settingsProvider) {
        return new ChannelManagementStep(datamanager, store, schedulers, settingsProvider);
    }

    /**
     * Each call reads all four providers again, so the new step gets whatever they return at that
     * moment.
     */
    @Override
    public ChannelManagementStep get() {
        return newInstance(dataManagerProvider.get(), storeProvider.get(), schedulersProvider.get(), settingsProviderProvider.get());
    }
}
