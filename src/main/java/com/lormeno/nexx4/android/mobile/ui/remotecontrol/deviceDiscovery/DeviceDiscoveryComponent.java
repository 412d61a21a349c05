/*
 * Declares how dependencies are injected into the device discovery fragment;
 * DeviceDiscoveryComponentImpl implements it.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface DeviceDiscoveryComponent extends ViewContract<DeviceDiscoveryViewModel>  {
  void inject(DeviceDiscoveryFragment fragment);
}
