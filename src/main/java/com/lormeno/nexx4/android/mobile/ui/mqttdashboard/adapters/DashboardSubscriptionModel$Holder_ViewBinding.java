/*
 * ButterKnife binding for the subscription list's holder. It finds the list's RecyclerView in the
 * given view, stores it in the holder, and unbind clears it.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DashboardSubscriptionModel$Holder_ViewBinding implements Unbinder {
  private DashboardSubscriptionModel.Holder target;

  public DashboardSubscriptionModel$Holder_ViewBinding(DashboardSubscriptionModel.Holder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted field name goes
    // into that error.
    target.recyclerViewSubscription = Utils.findRequiredViewAsType(source, R.id.recycler_view_mqtt_subscription, "field 'recyclerViewSubscription'", RecyclerView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DashboardSubscriptionModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSubscription = null;
  }
}
