/*
 * Builds AccountsViewModel instances from three providers. create wraps the providers. get asks
 * each provider for a current value and passes the values to newInstance, so every get call
 * constructs a new view model. newInstance can also be called directly with ready values.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {

    private final Provider<l_2<AppState>> stateProvider;

    private final Provider<SettingsProvider> settingsProvider;

    private final Provider<Analytics> repositoryProvider;

    public AccountsViewModel_Factory(final Provider<l_2<AppState>> stateProvider,
                                     final Provider<SettingsProvider> settingsProvider, final Provider<Analytics> repositoryProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountsViewModel_Factory create(final Provider<l_2<AppState>> stateProvider,
                                                   final Provider<SettingsProvider> settingsProvider,
                                                   final Provider<Analytics> repositoryProvider) {
        return new AccountsViewModel_Factory(stateProvider, settingsProvider, repositoryProvider);
    }

    public static AccountsViewModel newInstance(final l_2<AppState> stateProvider,
                                                final SettingsProvider settingsProvider, final Analytics repository) {
        return new AccountsViewModel(stateProvider, settingsProvider, repository);
    }

    @Override
    public AccountsViewModel get() {
        // Providers are queried on every call rather than once at creation, so the view model
        // receives whatever they return at that moment.
        return newInstance(stateProvider.get(), settingsProvider.get(), repositoryProvider.get());
    }
}
