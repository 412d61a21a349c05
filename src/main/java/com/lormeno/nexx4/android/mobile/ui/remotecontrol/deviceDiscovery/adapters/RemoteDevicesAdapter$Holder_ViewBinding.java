/*
 * ButterKnife binding for the adapter's row holder: it finds the device name text view in the row
 * by id, throwing if it is missing or not a TextView, and unbind clears the field again.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class RemoteDevicesAdapter$Holder_ViewBinding implements Unbinder {
  private RemoteDevicesAdapter.Holder target;

  public RemoteDevicesAdapter$Holder_ViewBinding(RemoteDevicesAdapter.Holder target, View source) {
    this.target = target;

    target.deviceNameTxt = Utils.findRequiredViewAsType(source, R.id.remote_device_name_txt, "field 'deviceNameTxt'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    RemoteDevicesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameTxt = null;
  }
}
