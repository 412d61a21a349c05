/*
 * Connects the device management fragment to its nine views. The constructor looks each id up in
 * the given root view and assigns the view to the matching fragment field. unbind sets all nine
 * back to null, so the fragment no longer holds the view tree.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DeviceManagementFragment_ViewBinding implements Unbinder {
  private DeviceManagementFragment target;

  public DeviceManagementFragment_ViewBinding(DeviceManagementFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent. Both modes therefore need every one of these
    // views in the layout, even the ones settings mode hides.
    target.headerContainer = Utils.findRequiredView(source, R.id.initialstartup_logo_title_header_container, "field 'headerContainer'");
    target.headerLogo = Utils.findRequiredView(source, R.id.imageview_initialsetup_logo, "field 'headerLogo'");
    // The AsType variants also check the view's class and fail on a mismatch, such as a view under
    // this id that is not a TextView.
    target.headerTitleTextview = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'headerTitleTextview'", TextView.class);
    target.descriptionTop = Utils.findRequiredViewAsType(source, R.id.textview_description_top, "field 'descriptionTop'", TextView.class);
    target.devicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_devices, "field 'devicesRecyclerView'", RecyclerView.class);
    target.devicesListLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_devices_list, "field 'devicesListLayout'", LinearLayout.class);
    target.bottomActionBar = Utils.findRequiredView(source, R.id.view_initialsetup_bottomactionbar, "field 'bottomActionBar'");
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'closeButton'", Button.class);
    target.numberOfDevicesAtBottom = Utils.findRequiredViewAsType(source, R.id.textview_number_of_devices_at_bottom, "field 'numberOfDevicesAtBottom'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DeviceManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment must not touch these views, because each field is null.
    target.headerContainer = null;
    target.headerLogo = null;
    target.headerTitleTextview = null;
    target.descriptionTop = null;
    target.devicesRecyclerView = null;
    target.devicesListLayout = null;
    target.bottomActionBar = null;
    target.closeButton = null;
    target.numberOfDevicesAtBottom = null;
  }
}
