/*
 * Callbacks for RemoteControlImpl's connection events; each one except onDisconnected carries the
 * device label.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

/**
 * Interface for handling connection events
 */
public interface RemoteControlListener {

    void onPairingRequired(String deviceName);

    void onConnectFailed(String deviceName);

    void onConnected(String deviceName);

    void onDisconnected();
}
