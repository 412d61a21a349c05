package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import app.fragment.BasicHouseholdFragment;
import app.fragment.MyDeviceFragment;

import d.k.a.m.a_2;

/**
 * Contains all the possible actions that may change {@link DeviceManagementState}.
 */
@a_2
public interface DeviceManagementActions {
    /**
     * For resetting the {@link DeviceManagementState}.
     */
    @a_2.a_3("DeviceManagementActions_RESET")
    d.k.a.a_2 reset();

    /**
     * For enabling or disabling the title bar close button.
     */
    @a_2.a_3("DeviceManagementActions_ENABLE_CLOSE_BUTTON")
    d.k.a.a_2 enableCloseButton(boolean enabled);

    /**
     * Called after a rename, with the device fragment taken from the mutation response.
     */
    @a_2.a_3("DeviceManagementActions_UPDATE_DEVICE")
    d.k.a.a_2 updateDevice(MyDeviceFragment device);

    /**
     * Called after loading devices and after unregistering, with the household fragment taken from
     * either response.
     */
    @a_2.a_3("DeviceManagementActions_SET_BASIC_HOUSEHOLD_DATA")
    d.k.a.a_2 setHouseholdData(BasicHouseholdFragment data);
}
