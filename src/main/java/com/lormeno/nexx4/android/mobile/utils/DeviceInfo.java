package com.lormeno.nexx4.android.mobile.utils;

import android.os.Build;

/**
 * The running device's platform details, read from {@link Build}.
 */
public class DeviceInfo {

    /** The Android release, such as "11". */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The end-user model name. */
    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** The device maker. */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** The device's industrial design name. */
    public String getDeviceName() {
        return Build.DEVICE;
    }
}
