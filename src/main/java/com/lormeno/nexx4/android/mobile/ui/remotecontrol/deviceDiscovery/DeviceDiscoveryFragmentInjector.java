/*
 * Static setters that store the view model factory and scheduler provider in the fragment's
 * package-private fields; DeviceDiscoveryComponentImpl calls them during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class DeviceDiscoveryFragmentInjector {
  public static void injectSchedulerProvider(DeviceDiscoveryFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModelFactory(DeviceDiscoveryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
