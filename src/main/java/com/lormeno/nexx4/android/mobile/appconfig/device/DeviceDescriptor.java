/*
 * Contract giving a device's display name and its DeviceType, implemented by
 * AndroidDeviceDescriptor.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import app.type.DeviceType;

public interface DeviceDescriptor {
    String getDeviceName();

    DeviceType getDeviceType();
}
