/*
 * Copies the section title TextView of an inflated row into an EventSectionTitleModel.Holder and
 * nulls it in unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class EventSectionTitleModel$Holder_ViewBinding implements Unbinder {
  private EventSectionTitleModel.Holder target;

  public EventSectionTitleModel$Holder_ViewBinding(EventSectionTitleModel.Holder target, View source) {
    this.target = target;

    // Throws at construction if section_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'title'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    EventSectionTitleModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
