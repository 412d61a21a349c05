/*
 * ButterKnife binding for a message row's holder. The constructor finds the row's five text views
 * in the given view and stores them in the holder, and unbind sets them back to null.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DashboardMessagesAdapter$Holder_ViewBinding implements Unbinder {
  private DashboardMessagesAdapter.Holder target;

  public DashboardMessagesAdapter$Holder_ViewBinding(DashboardMessagesAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the row layout must contain
    // all five.
    target.time = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_message_time, "field 'time'", TextView.class);
    target.qos = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_message_qos, "field 'qos'", TextView.class);
    target.retained = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_message_retained, "field 'retained'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_message_topic, "field 'topic'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.textview_mqtt_message_text, "field 'messageText'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DashboardMessagesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the holder no longer references the views after unbinding.
    target.time = null;
    target.qos = null;
    target.retained = null;
    target.topic = null;
    target.messageText = null;
  }
}
