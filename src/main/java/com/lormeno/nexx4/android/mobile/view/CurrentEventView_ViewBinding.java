/*
 * Connects a CurrentEventView to the child views of a source view. The constructor looks up six
 * views by resource id and stores them in the target's fields, and unbind clears the same fields
 * and drops the target so the view references are released.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class CurrentEventView_ViewBinding implements Unbinder {
  private CurrentEventView target;

  public CurrentEventView_ViewBinding(CurrentEventView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing or the view has
    // another type, so the layout must contain all six ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.current_event_image, "field 'image'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.current_event_duration, "field 'duration'", DurationView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.current_event_icons_container, "field 'iconContainer'", IconContainerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.current_event_title, "field 'title'", TextView.class);
    target.nowLabel = Utils.findRequiredViewAsType(source, R.id.now_label, "field 'nowLabel'", TextView.class);
    target.imageBackgroundGradient = Utils.findRequiredView(source, R.id.image_background_gradient, "field 'imageBackgroundGradient'");
  }

  @Override
  public void unbind() {
    CurrentEventView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.duration = null;
    target.iconContainer = null;
    target.title = null;
    target.nowLabel = null;
    target.imageBackgroundGradient = null;
  }
}
