/*
 * Creates LanguageSettingsViewModel instances from three providers. get() asks each provider for a
 * current value on every call and passes the values to the constructor in this order: settings
 * provider, state store, analytics. create() is a static shortcut for building the factory;
 * newInstance() builds a view model directly.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSettingsViewModelFactory implements Factory<LanguageSettingsViewModel> {
    private final Provider<SettingsProvider> configProvider;
    private final Provider<l_2<AppState>> stateProvider;
    /**
     * Holds the Analytics provider despite its name; its value becomes the view model's analytics
     * argument.
     */
    private final Provider<Analytics> repositoryProvider;

    public LanguageSettingsViewModelFactory(Provider<SettingsProvider> configProvider, Provider<l_2<AppState>> stateProvider, Provider<Analytics> repositoryProvider) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LanguageSettingsViewModelFactory create(Provider<SettingsProvider> configProvider, Provider<l_2<AppState>> stateProvider, Provider<Analytics> repositoryProvider) {
        return new LanguageSettingsViewModelFactory(configProvider, stateProvider, repositoryProvider);
    }

    public static LanguageSettingsViewModel newInstance(SettingsProvider configProvider, l_2<AppState> stateProvider, Analytics repositoryProvider) {
        return new LanguageSettingsViewModel(configProvider, stateProvider, repositoryProvider);
    }

    @Override
    public LanguageSettingsViewModel get() {
        // Nothing is cached: each get() builds a new view model with freshly obtained
        // dependencies.
        return newInstance(configProvider.get(), stateProvider.get(), repositoryProvider.get());
    }
}
