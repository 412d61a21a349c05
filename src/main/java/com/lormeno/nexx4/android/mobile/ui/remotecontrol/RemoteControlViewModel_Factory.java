/*
 * Supplies RemoteControlViewModel instances from four providers. get() pulls one value from each
 * provider on every call and passes them in constructor order, so each call yields a new view
 * model; whether its dependencies are fresh or shared is up to the providers. create() builds the
 * factory from the providers, and newInstance() calls the constructor directly.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
    /**
     * The provider fields are final and read only in get(), so the factory keeps no other state.
     */
    private final Provider<l_2<AppState>> viewModelFactoryProvider;

    private final Provider<SettingsProvider> connectivityProvider;

    private final Provider<Analytics> sessionProvider;

    private final Provider<RemoteControl> remoteControlProvider;

    public RemoteControlViewModel_Factory(Provider<l_2<AppState>> viewModelFactoryProvider,
                                          Provider<SettingsProvider> connectivityProvider, Provider<Analytics> sessionProvider,
                                          Provider<RemoteControl> remoteControlProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.connectivityProvider = connectivityProvider;
        this.sessionProvider = sessionProvider;
        this.remoteControlProvider = remoteControlProvider;
    }

    @Override
    public RemoteControlViewModel get() {
        // Each provider is queried once per get(), left to right, before the constructor runs.
        return newInstance(viewModelFactoryProvider.get(), connectivityProvider.get(), sessionProvider.get(), remoteControlProvider.get());
    }

    public static RemoteControlViewModel_Factory create(Provider<l_2<AppState>> viewModelFactoryProvider,
                                                        Provider<SettingsProvider> connectivityProvider, Provider<Analytics> sessionProvider,
                                                        Provider<RemoteControl> remoteControlProvider) {
        return new RemoteControlViewModel_Factory(viewModelFactoryProvider, connectivityProvider, sessionProvider, remoteControlProvider);
    }

    public static RemoteControlViewModel newInstance(l_2<AppState> viewModelFactory, SettingsProvider connectivity,
                                                     Analytics session, RemoteControl remoteControl) {
        // Lets callers that already hold the four values build a view model without going through
        // providers.
        return new RemoteControlViewModel(viewModelFactory, connectivity, session, remoteControl);
    }
}
