/*
 * Two device-management flags read by Gson; absent keys leave them false. The first getter drops
 * the usual is or get prefix and shares the field name.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class DeviceManagementConfig {

    @SerializedName("hideNonRemovableDevices")
    boolean hideNonRemovableDevices;

    @SerializedName("confirmPincodeOnDeviceRemove")
    boolean confirmPincodeOnDeviceRemove;

    public boolean hideNonRemovableDevices() {
        return hideNonRemovableDevices;
    }

    public boolean isConfirmPincodeOnDeviceRemove() {
        return confirmPincodeOnDeviceRemove;
    }

}
