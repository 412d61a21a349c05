package com.lormeno.nexx4.android.mobile.appconfig.device;

import com.lormeno.nexx4.android.mobile.utils.DeviceIdProvider;

/**
 * Default implementation of {@link DeviceNameProvider} which uses {@link DeviceIdProvider} internally when checking for the device name.
 */
public class DefaultDeviceNameProvider implements DeviceNameProvider {

    /**
     * Package-private, so code outside this package gets instances through
     * DefaultDeviceNameProviderFactory.
     */
    DefaultDeviceNameProvider() {
    }

    @Override
    public String getDeviceName() {
        return DeviceIdProvider.getDeviceId();
    }
}
