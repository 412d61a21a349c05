/*
 * Supplies a fixed, localized label for a rename entry in a device action list, and holds nothing
 * besides the context.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions;

import android.content.Context;

import gr.wind.windvision.R;

/**
 * A class identifying a Rename action
 */
public class RenameAction implements DeviceAction {
  private final Context context;

  public RenameAction(Context context) {
    this.context = context;
  }

  @Override
  public String name() {
    // The label is resolved on every call rather than cached, so it tracks the context's
    // resources.
    return context.getString(R.string.initial_deviceManagementRename);
  }
}
