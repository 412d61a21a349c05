package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Device;

import java.util.List;

/**
 * Immutable snapshot rendered by the fragment; change it only through toBuilder.
 */
@AutoValue public abstract class DeviceManagementState {
    public static Builder builder() {
        return new DeviceManagementStateImpl.Builder();
    }

    public abstract boolean isCloseButtonEnabled();

    public abstract List<Device> getDevices();

    public abstract String getMasterPincode();

    /**
     * The value stored as the master pincode, as {@link #getMasterPincode()}.
     */
    public String getHouseholdName() {
        return getMasterPincode();
    }

    /**
     * The fragment treats a null count as household data not yet loaded.
     */
    public abstract Integer getMaxNumberOfUnmanagedDevices();

    /**
     * The maximum number of unmanaged devices, as {@link #getMaxNumberOfUnmanagedDevices()}.
     */
    public Integer getDeviceCount() {
        return getMaxNumberOfUnmanagedDevices();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder public abstract static class Builder {
        public abstract DeviceManagementState build();

        public abstract Builder setCloseButtonEnabled(boolean value);

        public abstract Builder setDevices(List<Device> devices);

        public abstract Builder setMasterPincode(String masterPincode);

        /**
         * Sets the master pincode, as {@link #setMasterPincode}.
         */
        public Builder setHouseholdName(String householdName) {
            return setMasterPincode(householdName);
        }

        public abstract Builder setMaxNumberOfUnmanagedDevices(Integer maxNumberOfUnmanagedDevices);

        /**
         * Sets the maximum number of unmanaged devices, as {@link #setMaxNumberOfUnmanagedDevices}.
         */
        public Builder setDeviceCount(Integer deviceCount) {
            return setMaxNumberOfUnmanagedDevices(deviceCount);
        }
    }
}
