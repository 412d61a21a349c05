package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseErrorViewModel;

import d.k.a.l_2;

public class ConnectivityErrorViewModel extends BaseErrorViewModel {

    private final l_2<AppState> appState;

    private final SettingsProvider appSettings;

    public ConnectivityErrorViewModel(l_2<AppState> appState,
                                      SettingsProvider appSettings) {
        this.appState = appState;
        this.appSettings = appSettings;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onFinishing() {
    }

    public boolean isOfflineAvailable() {
        // Needs both the isDownloadToOwnEnabled setting and a signed-in user (its id) in the current
        // user state; either one missing gives false.
        return appSettings.isDownloadToOwnEnabled() && appState.getState().getUserState().getUserId() != null;
    }
}
