package com.lormeno.nexx4.android.mobile.appconfig.device;

/**
 * Gives a name for the current device; each implementation chooses its source.
 */
public interface DeviceNameProvider {

    /**
     * @return the name of the current device.
     */
    String getDeviceName();
}
