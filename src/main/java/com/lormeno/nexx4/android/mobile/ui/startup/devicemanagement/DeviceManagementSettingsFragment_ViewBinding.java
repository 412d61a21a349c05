/*
 * Binds and clears the settings fragment's toolbar field.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DeviceManagementSettingsFragment_ViewBinding implements Unbinder {
  private DeviceManagementSettingsFragment target;

  public DeviceManagementSettingsFragment_ViewBinding(DeviceManagementSettingsFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the layout has no such id, which is why
    // the fragment checks the toolbar for null before using it.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DeviceManagementSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
