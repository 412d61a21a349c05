/*
 * Dagger factory that builds a ProfileEditViewModel from four providers. create stores the
 * providers. Each get() then pulls a value from every provider and calls the constructor through
 * newInstance. Because the constructor runs loadProfileEntries, every get() also issues a new
 * setSettings action on the state store it receives.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModelFactory implements Factory<ProfileEditViewModel> {
    private final Provider<l_2<AppState>> stateProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SettingsProvider> configProvider;

    private final Provider<Analytics> serviceProvider;

    public ProfileEditViewModelFactory(Provider<l_2<AppState>> stateProvider,
                                       Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> configProvider,
                                       Provider<Analytics> serviceProvider) {
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProfileEditViewModel get() {
        // Providers are resolved on every call and nothing is cached, so each call returns a new
        // view model.
        return newInstance(stateProvider.get(), repositoryProvider.get(), configProvider.get(), serviceProvider.get());
    }

    public static ProfileEditViewModelFactory create(Provider<l_2<AppState>> stateProvider,
                                                     Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> configProvider,
                                                     Provider<Analytics> serviceProvider) {
        return new ProfileEditViewModelFactory(stateProvider, repositoryProvider, configProvider, serviceProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build the view model without going
     * through providers.
     */
    public static ProfileEditViewModel newInstance(l_2<AppState> stateProvider, NexxApiService repository, SettingsProvider configProvider, Analytics serviceProvider) {
        return new ProfileEditViewModel(stateProvider, repository, configProvider, serviceProvider);
    }
}
