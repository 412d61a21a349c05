/*
 * Connects the activity's three ButterKnife-annotated view fields to views found by id inside a
 * source view, and clears those fields again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class MqttDashboardActivity_ViewBinding implements Unbinder {
  private MqttDashboardActivity target;

  public MqttDashboardActivity_ViewBinding(MqttDashboardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // A missing view, or a view of another type, fails with an exception that uses the description
    // string to name the field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_mqtt_dashboard, "field 'recyclerViewDetails'", RecyclerView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MqttDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerViewDetails = null;
  }
}
