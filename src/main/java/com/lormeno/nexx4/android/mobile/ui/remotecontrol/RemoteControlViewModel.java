/*
 * Thin layer between RemoteControlActivity and a RemoteControl: every method forwards to the
 * injected RemoteControl, and the superclass receives the other three arguments.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

public class RemoteControlViewModel extends BaseLifecycleViewModel {

    private RemoteControl remoteControl;

    RemoteControlViewModel(l_2<AppState> viewModelFactory,
                           SettingsProvider connectivity,
                           Analytics session,
                           RemoteControl remoteControl) {
        super(viewModelFactory, connectivity, session);
        this.remoteControl = remoteControl;
    }

    public void finishPairing(boolean result) {
        // The flag is set before connectPending, so connection callbacks see the new value;
        // finishPairing(false) makes onConnectFailed skip its error dialog.
        setEnabled(result);
        remoteControl.connectPending();
    }

    public void disconnect() {
        remoteControl.disconnect();
    }

    public boolean isRemoteEnabled() {
        return remoteControl.isEnabled();
    }

    public boolean isConnected() {
        return remoteControl.isConnected();
    }

    public void pair(String pairCode) {
        // Re-enables the remote before sending the code, so a failure after pairing shows the
        // error dialog.
        remoteControl.setEnabled(true);
        remoteControl.sendPairingCode(pairCode);
    }

    public void setListener(RemoteControlListener listener) {
        remoteControl.setListener(listener);
    }

    public void setEnabled(boolean enabled) {
        remoteControl.setEnabled(enabled);
    }

    public void startDiscovery() {
        remoteControl.startDiscovery();
    }
}
