/*
 * Builds an immutable device list model in one of two ways: from raw values, or from the household
 * query's device section. For the device section, it unwraps the section down to its catalog info
 * and item list, maps each non-null item through Device.create, and passes the result to the
 * raw-value factory. AutoValue implements the class and its builder, and typeAdapter exposes a
 * Gson adapter for it.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.CatalogInfo;
import app.fragment.DeviceCatalogFragment;
import app.fragment.HouseholdFragment;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Devices {

    public static Devices create(String id,
                                 long totalResults,
                                 List<Device> mappedDevices) {
        return builder()
                .id(id)
                .itemCount(totalResults)
                .items(mappedDevices)
                .build();
    }

    /**
     * Returns null when the section is missing or carries no catalog info, which is why Household
     * marks devices as nullable. Null entries are dropped, so the mapped list can be shorter than
     * itemCount: three items with one null give two devices, while itemCount keeps the catalog's
     * reported total.
     */
    public static Devices create(HouseholdFragment.Devices2 deviceCatalogFragment) {
        if (deviceCatalogFragment == null) {
            return null;
        }
        CatalogInfo catalogInfo = deviceCatalogFragment.getFragments().deviceCatalogFragment().getFragments().catalogInfo();
        List<DeviceCatalogFragment.DeviceCatalogItem> devices = deviceCatalogFragment.getFragments().deviceCatalogFragment().getItems();
        if (catalogInfo == null) {
            return null;
        }

        List<Device> mappedDevices = new ArrayList<>();
        for (DeviceCatalogFragment.DeviceCatalogItem device : devices) {
            if (device != null) {
                mappedDevices.add(Device.create(device));
            }
        }

        // The model id is taken from the device id of the nested catalog fragment, not from the
        // household.
        return Devices.create(deviceCatalogFragment.getFragments().deviceCatalogFragment().getDeviceId(),
                catalogInfo.getItemCount(),
                mappedDevices);
    }

    public static Builder builder() {
        return new $AutoValue_Devices.Builder();
    }

    public abstract String id();

    public abstract long itemCount();

    public abstract List<Device> items();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    abstract public static class Builder {
        public abstract Builder id(String deviceProfileId);

        public abstract Builder itemCount(long itemCount);

        public abstract Builder items(List<Device> items);

        public abstract Devices build();
    }

    public static TypeAdapter<Devices> typeAdapter(Gson gson) {
        return new AutoValue_Devices.GsonTypeAdapter(gson);
    }
}
