/*
 * Binds the views of one event row into a VerticalTVGuideEventAdapter.EventHolder and clears them
 * again under the ButterKnife Unbinder contract. The constructor looks up every view in the given
 * source view. unbind may run only once, and it leaves the holder's view fields null.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class VerticalTVGuideEventAdapter$EventHolder_ViewBinding implements Unbinder {
  private VerticalTVGuideEventAdapter.EventHolder target;

  public VerticalTVGuideEventAdapter$EventHolder_ViewBinding(VerticalTVGuideEventAdapter.EventHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the view is missing or has
    // another type.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.text_event_start_time, "field 'startTime'", TextView.class);
    // This lookup is optional, so startTimeValue stays null when the layout has no such view; the
    // adapter checks for null before using it.
    target.startTimeValue = Utils.findOptionalViewAsType(source, R.id.text_event_start_time_value, "field 'startTimeValue'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_event_title, "field 'title'", TextView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'iconContainer'", IconContainerView.class);
    // This is a plain lookup, so divider becomes null instead of failing when the layout lacks it.
    target.divider = source.findViewById(R.id.divider);
  }

  @Override
  public void unbind() {
    VerticalTVGuideEventAdapter.EventHolder target = this.target;
    // A second unbind call throws here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.startTimeValue = null;
    target.title = null;
    target.iconContainer = null;
    target.divider = null;
  }
}
