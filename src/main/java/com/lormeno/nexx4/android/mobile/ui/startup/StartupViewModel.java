/*
 * Gives StartupActivity its startup decisions and settings writes. It checks whether an offline
 * start is allowed and lists the backend servers. It saves the chosen server and remember flag
 * through SettingsProvider. It turns step changes and deep links into actions that it passes to
 * stateStore.a.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import android.net.Uri;

import app.util.clock.Clock;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.DeepLinkActions;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.c_2;
import d.k.a.l_2;

import java.util.Date;
import java.util.List;

public class StartupViewModel extends BaseLifecycleViewModel {
    /**
     * Action creator taken from c_2; skipToFinalStep and goToNextStep use it.
     */
    private final StartupActions startupActions = c_2.c(StartupActions.class);

    /**
     * Also handed to the base class; kept here for the offline check and the server settings.
     */
    private final SettingsProvider settingsProvider;

    /**
     * StartupViewModel constructor.
     */
    public StartupViewModel(final l_2<AppState> stateStore,
                            final SettingsProvider settingsProvider,
                            Analytics analyticsService) {
        super(stateStore, settingsProvider, analyticsService);
        this.settingsProvider = settingsProvider;
    }

    /**
     * Set once when the class is initialized, from Clock.getDate. Every getBuildDate call returns
     * this same Date object.
     */
    private static final Date buildDate = Clock.getDate();

    public static Date getBuildDate() {
        return buildDate;
    }

    List<ServerEnvironment> getBackendServers() {
        return ServerEnvironment.getConfigs();
    }

    /**
     * Both conditions are required. For example, offline mode enabled but a null user id gives
     * false, so the activity takes the online route.
     */
    public boolean canStartOffline() {
        return settingsProvider.isOfflineModeEnabled()
                && stateStore.getState().getUserState().getUserId() != null;
    }

    /**
     * The activity is passed into the action creator, and the resulting action goes to
     * stateStore.a.
     */
    void skipToFinalStep(StartupActivity view) {
        stateStore.a(startupActions.finalStep(view));
    }

    void goToNextStep(StartupActivity view) {
        stateStore.a(startupActions.nextStep(view));
    }

    void saveRememberBackendServer(boolean remember) {
        settingsProvider.setRememberServerEnvironment(remember);
    }

    /**
     * The Uri is stored as its string form inside a DeepLinkUri.
     */
    public void handleDeepLink(Uri uri) {
        DeepLinkActions action = c_2.c(DeepLinkActions.class);
        stateStore.a(action.setDeepLinkUri(new DeepLinkUri(uri.toString())));
    }

    void saveBackendServer(ServerEnvironment environment) {
        settingsProvider.setServerEnvironment(environment);
    }

    // Server selection is disabled: never treated as a debug restart
    boolean isDebugRestart(boolean isDebugRestart) {
        return false;
    }
}
