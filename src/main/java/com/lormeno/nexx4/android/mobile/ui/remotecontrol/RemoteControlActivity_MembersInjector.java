/*
 * Static setters that write injected values into the activity's package-private fields.
 * DaggerRemoteControlComponent calls both during inject, so those fields cannot be private.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;

public final class RemoteControlActivity_MembersInjector {
    public static void injectViewModelFactory(RemoteControlActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkUtils(RemoteControlActivity instance,
                                          NetworkMonitor networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
