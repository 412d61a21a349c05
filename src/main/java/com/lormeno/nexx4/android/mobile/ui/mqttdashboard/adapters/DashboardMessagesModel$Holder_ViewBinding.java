/*
 * ButterKnife binding for the message feed's holder. It finds the feed's RecyclerView in the given
 * view and stores it, and unbind clears that field.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DashboardMessagesModel$Holder_ViewBinding implements Unbinder {
  private DashboardMessagesModel.Holder target;

  public DashboardMessagesModel$Holder_ViewBinding(DashboardMessagesModel.Holder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted field name appears
    // in the error.
    target.recyclerViewMessages = Utils.findRequiredViewAsType(source, R.id.recycler_view_mqtt_messages, "field 'recyclerViewMessages'", RecyclerView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DashboardMessagesModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessages = null;
  }
}
