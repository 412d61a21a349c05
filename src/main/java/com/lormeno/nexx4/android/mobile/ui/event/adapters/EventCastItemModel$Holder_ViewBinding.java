/*
 * Copies the views of an inflated cast row into an EventCastItemModel.Holder and nulls them again
 * in unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventCastItemModel$Holder_ViewBinding implements Unbinder {
  private EventCastItemModel.Holder target;

  public EventCastItemModel$Holder_ViewBinding(EventCastItemModel.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; title's id
    // is taken from butterknife.R, name's from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, gr.wind.windvision.R.id.name, "field 'name'", TextView.class);
    // Looked up without the required check, so the divider stays null in layouts that lack it;
    // bind checks for this.
    target.bottomDivider = source.findViewById(gr.wind.windvision.R.id.divider);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    EventCastItemModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.bottomDivider = null;
  }
}
