/*
 * Connects a DevicePopupView to its info text and action list: the constructor finds both views by
 * id under the source view and assigns them to the view's fields, and unbind releases them again.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DevicePopupView_ViewBinding implements Unbinder {
  private DevicePopupView target;

  public DevicePopupView_ViewBinding(DevicePopupView target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.deviceactions_info, "field 'info'", TextView.class);
    // Each lookup throws if the id is missing or the view has another type, quoting the field name
    // in the message.
    target.actions = Utils.findRequiredViewAsType(source, R.id.deviceactions_recyclerview, "field 'actions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DevicePopupView target = this.target;
    this.target = null;

    target.info = null;
    target.actions = null;
  }
}
