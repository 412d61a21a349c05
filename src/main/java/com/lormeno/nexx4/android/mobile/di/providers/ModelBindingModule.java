/*
 * Binds ConnectivityMonitor to DefaultConnectivityMonitor; bindModel() returns its argument
 * unchanged and only widens its type.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.connectivity.DefaultConnectivityMonitor;

public class ModelBindingModule {
	ConnectivityMonitor bindModel(DefaultConnectivityMonitor model) {
		return model;
	}
}
