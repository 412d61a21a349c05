package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions;

/**
 * An entry in the device actions list. The text from name() is what the row shows.
 */
public interface DeviceAction {
  /**
   * Human readable name of the action
   */
  String name();
}
