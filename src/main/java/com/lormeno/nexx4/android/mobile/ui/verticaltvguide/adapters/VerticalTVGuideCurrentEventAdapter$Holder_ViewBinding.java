/*
 * Connects a current-event row holder to its views. The constructor finds the current event view
 * and the unsubscribed overlay by id and stores them on the holder, and unbind clears both fields.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.CurrentEventView;

import gr.wind.windvision.R;

public class VerticalTVGuideCurrentEventAdapter$Holder_ViewBinding implements Unbinder {
  private VerticalTVGuideCurrentEventAdapter.Holder target;

  public VerticalTVGuideCurrentEventAdapter$Holder_ViewBinding(VerticalTVGuideCurrentEventAdapter.Holder target,
      View source) {
    this.target = target;

    target.currentEventView = Utils.findRequiredViewAsType(source, R.id.current_event_view, "field 'currentEventView'", CurrentEventView.class);
    // The overlay is kept as a plain View, so only its presence is checked, not its type.
    target.eventUnsubscribedOverlay = Utils.findRequiredView(source, R.id.event_unsubscribed_overlay, "field 'eventUnsubscribedOverlay'");
  }

  @Override
  public void unbind() {
    VerticalTVGuideCurrentEventAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentEventView = null;
    target.eventUnsubscribedOverlay = null;
  }
}
