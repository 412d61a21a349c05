/*
 * Binds DeviceNameProvider to DefaultDeviceNameProvider by returning the given object unchanged
 * under the interface type.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appconfig.device.DefaultDeviceNameProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceNameProvider;

public class ConnectionBindingModule {
	DeviceNameProvider bindConnection(DefaultDeviceNameProvider model) {
		return model;
	}
}
