/*
 * Contract between the view model and the remote-control engine, implemented by RemoteControlImpl.
 * It covers scanning for and listing devices, connecting, pairing with a code, sending key
 * presses, an enabled flag, and a listener for connection events.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import android.view.Menu;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RemoteControl {

    void onMenuCreated(FragmentActivity activity, Menu menu, int containerId);

    void disconnect();

    boolean isConnected();

    void setListener(RemoteControlListener listener);

    void connectPending();

    void stopDiscovery();

    void setEnabled(boolean enabled);

    void connectToDevice(String deviceName);

    void handleKeyPress(Pair<String, Integer> key);

    Observable<ArrayList<String>> observeDeviceNames();

    String getConnectedDeviceName();

    void sendPairingCode(String asString);

    boolean isEnabled();

    void scanForDevices();

    void startDiscovery();

    void connectWithPreviousDevice();
}
