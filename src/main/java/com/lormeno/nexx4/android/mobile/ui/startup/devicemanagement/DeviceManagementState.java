package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Device;

import java.util.List;

/**
 * Immutable snapshot rendered by the fragment; change it only through toBuilder.
 */
@AutoValue public abstract class DeviceManagementState {
    public static Builder builder() {
        return new AutoValue_DeviceManagementState.Builder();
    }

    public abstract boolean isCloseButtonEnabled();

    public abstract List<Device> getDevices();

    public abstract String getHouseholdName();

    /**
     * The fragment treats a null count as household data not yet loaded.
     */
    public abstract Integer getDeviceCount();

    public abstract Builder toBuilder();

    @AutoValue.Builder public abstract static class Builder {
        public abstract DeviceManagementState build();

        public abstract Builder setCloseButtonEnabled(boolean value);

        public abstract Builder setDevices(List<Device> devices);

        public abstract Builder setHouseholdName(String householdName);

        public abstract Builder setDeviceCount(Integer deviceCount);
    }
}
