/*
 * Names the device by its Bluetooth adapter name when an adapter exists and its name is not blank,
 * otherwise by manufacturer plus model, and otherwise as "Unknown". It classifies the device as
 * tablet or phone through DeviceUtils.isTablet on the Context held from construction.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;

import app.type.DeviceType;

public class AndroidDeviceDescriptor implements DeviceDescriptor {

    private final Context context;

    public AndroidDeviceDescriptor(Context context) {
        this.context = context;
    }

    private boolean isNotBlank(String s) {
        if (s == null) {
            return false;
        }

        // All whitespace is stripped before the emptiness check, so a name of only spaces or tabs
        // counts as blank.
        return !s.replaceAll("\\s+", "").isEmpty();
    }

    @Override
    public String getDeviceName() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            String name = adapter.getName();
            if (isNotBlank(name)) {
                return name;
            }
        }

        // The joined string always contains the separating space, so it is blank only when both
        // build fields are empty or whitespace.
        String fallbackName = Build.MANUFACTURER + " " + Build.MODEL;
        if (isNotBlank(fallbackName)) {
            return fallbackName;
        } else {
            return "Unknown";
        }
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceUtils.isTablet(context) ? DeviceType.ANDROID_TABLET : DeviceType.ANDROID_PHONE;
    }
}
