/*
 * Builds new immutable device management states from old ones. Each helper copies the given state
 * through toBuilder and changes one part, and the subclass returned by create picks a helper for
 * each incoming action. Household data becomes the device list, and non-removable devices are
 * dropped when the settings provider says so. An updated device replaces the entry with the same
 * id.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.models.Device;

import d.k.a.h_2;

import app.fragment.BasicHouseholdFragment;
import app.fragment.DeviceCatalogFragment;
import app.fragment.MyDeviceFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceManagementReducer implements h_2<DeviceManagementState> {

    private final SettingsProvider config;

    public DeviceManagementReducer(SettingsProvider config) {
        this.config = config;
    }

    public static DeviceManagementReducer create(SettingsProvider settingsProvider) {
        return new DeviceManagementReducerImpl(settingsProvider);
    }

    DeviceManagementState withCloseButton(DeviceManagementState state, boolean value) {
        return state.toBuilder().setCloseButtonEnabled(value).build();
    }

    /**
     * The close button starts enabled and the device list empty. The other fields stay unset until
     * household data arrives.
     */
    DeviceManagementState initialState() {
        return DeviceManagementState.builder()
            .setDevices(new ArrayList<>())
            .setCloseButtonEnabled(true)
            .build();
    }

    /**
     * Ignores the current state and returns a fresh initial one.
     */
    DeviceManagementState reset(DeviceManagementState state) {
        return initialState();
    }

    DeviceManagementState withBasicHouseholdData(DeviceManagementState state, BasicHouseholdFragment householdData) {
        List<Device> devices = new ArrayList<>();
        List<DeviceCatalogFragment.DeviceCatalogItem> catalog = householdData.getDevices().getFragments().getDeviceCatalogFragment().getItems();
        for (DeviceCatalogFragment.DeviceCatalogItem catalogItem : catalog) {
            final Device device = Device.create(catalogItem);
            // Example: with hiding on, the catalog [A removable, B not] gives [A]; with hiding off
            // it gives [A, B].
            if (config.isNonRemovableDevicesHidden()) {
                if (device.removable()) {
                    devices.add(device);
                }
            } else {
                devices.add(device);
            }
        }
        return state.toBuilder()
            .setDevices(devices)
            .setHouseholdName(householdData.getMasterPincode())
            .setDeviceCount(householdData.getMaxNumberOfUnmanagedDevices())
            .build();

    }

    DeviceManagementState withUpdatedDevice(DeviceManagementState state, MyDeviceFragment myDeviceFragment) {
        List<Device> updatedDeviceList = new ArrayList<>();
        // A null from Device.create, or an id with no match, leaves every entry as it was. The
        // list order is always kept.
        Device device = Device.create(myDeviceFragment, null);

        for (Device deviceInstate : state.getDevices()) {
            if (device != null && device.id().equals(deviceInstate.id())) {
                updatedDeviceList.add(device);
            } else {
                updatedDeviceList.add(deviceInstate);
            }
        }

        return state.toBuilder().setDevices(updatedDeviceList).build();
    }
}
