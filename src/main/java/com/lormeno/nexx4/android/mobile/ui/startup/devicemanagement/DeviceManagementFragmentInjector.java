/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field;
 * DaggerDeviceManagementComponent calls this during injection.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

// CHECKSTYLE:OFF
public final class DeviceManagementFragmentInjector {
  public static void setFragmentField(DeviceManagementFragment fragment,
      androidx.lifecycle.ViewModelProvider.Factory fragmentField) {
    fragment.viewModelFactory = fragmentField;
  }
}
// CHECKSTYLE:ON
