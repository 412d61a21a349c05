/*
 * Selects the initial setup or the settings behavior of device management.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

public enum DeviceManagementMode {
    INITIAL_SETUP, SETTINGS
}
