package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Each get() builds a new LanguageSettingsViewModel from the current values of the three
 * providers.
 */
public final class LanguageSettingsViewModelFactory implements Factory<LanguageSettingsViewModel> {
    private final a_2<SettingsProvider> configProvider;
    private final a_2<l_2<AppState>> stateProvider;
    /**
     * Go by the types, not the names: configProvider supplies SettingsProvider and
     * repositoryProvider supplies Analytics.
     */
    private final a_2<Analytics> repositoryProvider;

    public LanguageSettingsViewModelFactory(a_2<SettingsProvider> configProvider, a_2<l_2<AppState>> stateProvider, a_2<Analytics> repositoryProvider) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LanguageSettingsViewModelFactory create(a_2<SettingsProvider> configProvider, a_2<l_2<AppState>> stateProvider, a_2<Analytics> repositoryProvider) {
        return new LanguageSettingsViewModelFactory(configProvider, stateProvider, repositoryProvider);
    }

    /**
     * Argument order matches the view model constructor: settings, state, analytics.
     */
    public static LanguageSettingsViewModel newInstance(SettingsProvider configProvider, l_2<AppState> stateProvider, Analytics repositoryProvider) {
        return new LanguageSettingsViewModel(configProvider, stateProvider, repositoryProvider);
    }

    @Override
    public LanguageSettingsViewModel get() {
        return newInstance(configProvider.get(), stateProvider.get(), repositoryProvider.get());
    }
}
