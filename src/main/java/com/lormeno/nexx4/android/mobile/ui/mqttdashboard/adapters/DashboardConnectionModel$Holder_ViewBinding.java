/*
 * ButterKnife binding for the connection row's holder. The constructor finds the status TextView
 * in the given view and stores it in the holder, and unbind clears it.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DashboardConnectionModel$Holder_ViewBinding implements Unbinder {
  private DashboardConnectionModel.Holder target;

  public DashboardConnectionModel$Holder_ViewBinding(DashboardConnectionModel.Holder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted name appears in that
    // error.
    target.connectionStatus = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_connection_status, "field 'connectionStatus'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DashboardConnectionModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectionStatus = null;
  }
}
