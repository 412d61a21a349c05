/*
 * Binds the nested event RecyclerView and the sizing container of one time-block item into
 * VerticalTVGuideTimeblockAdapter.Holder, and clears both on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VerticalTVGuideTimeblockAdapter$Holder_ViewBinding implements Unbinder {
  private VerticalTVGuideTimeblockAdapter.Holder target;

  public VerticalTVGuideTimeblockAdapter$Holder_ViewBinding(VerticalTVGuideTimeblockAdapter.Holder target,
      View source) {
    this.target = target;

    // Both lookups are required; the Holder constructor configures eventList right after binding.
    target.eventList = Utils.findRequiredViewAsType(source, R.id.timeblock, "field 'eventList'", RecyclerView.class);
    target.timeBlockContainer = Utils.findRequiredViewAsType(source, R.id.vtvguide_timeblock_container, "field 'timeBlockContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideTimeblockAdapter.Holder target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventList = null;
    target.timeBlockContainer = null;
  }
}
