/*
 * ButterKnife binding for DeviceDiscoveryFragment, reached through the fragment's ButterKnife.bind
 * call. The constructor looks up the toolbar, toolbar icon, device list, empty view and searching
 * layout inside the given root view and stores them in the fragment's fields. unbind sets those
 * fields back to null.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DeviceDiscoveryFragment_ViewBinding implements Unbinder {
  private DeviceDiscoveryFragment target;

  public DeviceDiscoveryFragment_ViewBinding(DeviceDiscoveryFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view has a
    // different type, so a layout change surfaces at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.devicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.remoteControl_devices_list, "field 'devicesRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.remoteControl_empty_view, "field 'emptyView'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.remoteControl_searching_view, "field 'loadingLayout'", LinearLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DeviceDiscoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.devicesRecyclerView = null;
    target.emptyView = null;
    target.loadingLayout = null;
  }
}
