/*
 * ButterKnife binding for the publish form's holder. The constructor finds the topic and QoS
 * spinners, the retain checkbox, the message field and the publish button in the given view and
 * stores each in the holder; unbind clears all five.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DashboardPublishModel$Holder_ViewBinding implements Unbinder {
  private DashboardPublishModel.Holder target;

  public DashboardPublishModel$Holder_ViewBinding(DashboardPublishModel.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the form layout
    // must hold all five.
    target.topic = Utils.findRequiredViewAsType(source, R.id.spinner_mqtt_topic, "field 'topic'", Spinner.class);
    target.qos = Utils.findRequiredViewAsType(source, R.id.spinner_mqtt_qos, "field 'qos'", Spinner.class);
    target.retained = Utils.findRequiredViewAsType(source, R.id.checkbox_mqtt_retain, "field 'retained'", CheckBox.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.edittext_mqtt_message, "field 'message'", EditText.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.button_mqtt_publish, "field 'publish'", Button.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DashboardPublishModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the holder stops referencing the form's views.
    target.topic = null;
    target.qos = null;
    target.retained = null;
    target.message = null;
    target.publish = null;
  }
}
