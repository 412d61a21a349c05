/*
 * Dagger factory that builds StreamingSettingsViewModel from three providers: the AppState holder,
 * the settings provider and analytics. create wraps the providers in a factory. get resolves each
 * provider and passes the values to newInstance, which calls the view model's constructor
 * directly.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingSettingsViewModelFactory implements Factory<StreamingSettingsViewModel> {
    private final Provider<l_2<AppState>> sessionProvider;

    private final Provider<SettingsProvider> configProvider;

    private final Provider<Analytics> sessionManagerProvider;

    public StreamingSettingsViewModelFactory(Provider<l_2<AppState>> sessionProvider,
          Provider<SettingsProvider> configProvider, Provider<Analytics> sessionManagerProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static StreamingSettingsViewModelFactory create(Provider<l_2<AppState>> sessionProvider,
          Provider<SettingsProvider> configProvider, Provider<Analytics> sessionManagerProvider) {
        return new StreamingSettingsViewModelFactory(sessionProvider, configProvider, sessionManagerProvider);
    }

    /**
     * Argument names differ from their types here (configProvider is a SettingsProvider,
     * sessionManagerProvider an Analytics). They keep the constructor's order: state, settings,
     * analytics.
     */
    public static StreamingSettingsViewModel newInstance(l_2<AppState> sessionProvider,
          SettingsProvider configProvider, Analytics sessionManagerProvider) {
        return new StreamingSettingsViewModel(sessionProvider, configProvider, sessionManagerProvider);
    }

    @Override
    public StreamingSettingsViewModel get() {
        // All three providers are resolved again on each get, and each call returns a new view
        // model.
        return newInstance(sessionProvider.get(), configProvider.get(), sessionManagerProvider.get());
    }
}
