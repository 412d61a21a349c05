/*
 * Applies an action to the device management state by its string key, passing each known key to a
 * helper of the base reducer.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import d.k.a.a_2;

class DeviceManagementReducerImpl extends DeviceManagementReducer {
    public DeviceManagementReducerImpl(SettingsProvider settingsProvider) {
        super(settingsProvider);
    }

    @Override
    public DeviceManagementState a(DeviceManagementState state, a_2 action) {
        // A null state, as before the first action, starts from the initial state.
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "DeviceManagementActions_ENABLE_CLOSE_BUTTON":
                return withCloseButton(state, action.b(0));
            case "DeviceManagementActions_RESET":
                return reset(state);
            case "DeviceManagementActions_SET_BASIC_HOUSEHOLD_DATA":
                return withBasicHouseholdData(state, action.b(0));
            case "DeviceManagementActions_UPDATE_DEVICE":
                return withUpdatedDevice(state, action.b(0));
            // Unknown keys return the state unchanged.
            default:
                return state;
        }
    }
}
