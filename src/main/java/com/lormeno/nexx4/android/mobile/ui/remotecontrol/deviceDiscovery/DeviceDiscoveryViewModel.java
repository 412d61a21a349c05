/*
 * Forwards discovery and connection requests from the fragment to a RemoteControl and exposes that
 * object's stream of device names.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;

import d.k.a.l_2;

import io.reactivex.Observable;

import java.util.ArrayList;

public class DeviceDiscoveryViewModel extends BaseLifecycleViewModel {

  private RemoteControl discoveryManager;

  DeviceDiscoveryViewModel(
      l_2<AppState> lifecycleProvider,
      SettingsProvider settingsProvider,
      Analytics analytics,
      RemoteControl discoveryManager) {
    super(lifecycleProvider, settingsProvider, analytics);
    this.discoveryManager = discoveryManager;
  }

  /**
   * Called from the fragment's setupViews only while auto-connect is on; it first disables the
   * manager with setEnabled(false) and then asks it to reconnect to the previous device.
   */
  public void startDiscovery() {
    discoveryManager.setEnabled(false);
    discoveryManager.connectWithPreviousDevice();
  }

  public Observable<ArrayList<String>> getDevices() {
    return discoveryManager
        .observeDeviceNames();
  }

  public void connect(String deviceKey) {
      discoveryManager.connectToDevice(deviceKey);
  }

  /**
   * Forwards to the manager's startDiscovery; the fragment calls this from onResume.
   */
  public void pauseDiscovery() {
    discoveryManager.startDiscovery();
  }

  public void stopDiscovery() {
    discoveryManager.stopDiscovery();
  }
}
