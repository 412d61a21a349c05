/*
 * Creates settings view models from three providers and asks each provider for a value on every
 * get() call. newInstance lets callers build one directly from values they already hold.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation factory for creating MyLibrarySettingsViewModel instances.
 */
public final class MyLibrarySettingsViewModelFactory implements Factory<MyLibrarySettingsViewModel> {
    private final Provider<l_2<AppState>> storeProvider;

    /**
     * Supplies the SettingsProvider, which is the view model's second constructor argument.
     */
    private final Provider<SettingsProvider> viewModelFactoryProvider;

    /**
     * Supplies the Analytics instance, which is the third constructor argument.
     */
    private final Provider<Analytics> repositoryProvider;

    public MyLibrarySettingsViewModelFactory(Provider<l_2<AppState>> storeProvider,
                                             Provider<SettingsProvider> viewModelFactoryProvider, Provider<Analytics> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MyLibrarySettingsViewModelFactory create(Provider<l_2<AppState>> storeProvider,
                                                           Provider<SettingsProvider> viewModelFactoryProvider, Provider<Analytics> repositoryProvider) {
        return new MyLibrarySettingsViewModelFactory(storeProvider, viewModelFactoryProvider, repositoryProvider);
    }

    public static MyLibrarySettingsViewModel newInstance(l_2<AppState> store, SettingsProvider viewModelFactory,
                                                         Analytics analytics) {
        return new MyLibrarySettingsViewModel(store, viewModelFactory, analytics);
    }

    @Override
    public MyLibrarySettingsViewModel get() {
        // Arguments are fetched in constructor order (store, settings provider, analytics), and
        // each call constructs a new view model.
        return newInstance(storeProvider.get(), viewModelFactoryProvider.get(), repositoryProvider.get());
    }

}
