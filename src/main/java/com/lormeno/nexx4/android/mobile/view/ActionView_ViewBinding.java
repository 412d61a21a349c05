/*
 * Looks up the six child views of ActionView by id in source, stores them in its package-visible
 * fields, and clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ActionView_ViewBinding implements Unbinder {
  private ActionView target;

  public ActionView_ViewBinding(ActionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name goes into that error message.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.event_action_price, "field 'txtPrice'", TextView.class);
    target.txtResolution = Utils.findRequiredViewAsType(source, R.id.event_action_resolution, "field 'txtResolution'", TextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.event_action, "field 'txtAction'", TextView.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.image_provider, "field 'imgProvider'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.event_action_progress, "field 'pbProgress'", ProgressBar.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.event_action_container, "field 'rlContainer'", RelativeLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ActionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtResolution = null;
    target.txtAction = null;
    target.imgProvider = null;
    target.pbProgress = null;
    target.rlContainer = null;
  }
}
