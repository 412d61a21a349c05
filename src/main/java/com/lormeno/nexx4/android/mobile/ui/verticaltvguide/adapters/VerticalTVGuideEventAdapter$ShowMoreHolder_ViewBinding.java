/*
 * Binds the container, label and icon of the show-more row into a
 * VerticalTVGuideEventAdapter.ShowMoreHolder, and unbind sets those three fields back to null.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VerticalTVGuideEventAdapter$ShowMoreHolder_ViewBinding implements Unbinder {
  private VerticalTVGuideEventAdapter.ShowMoreHolder target;

  public VerticalTVGuideEventAdapter$ShowMoreHolder_ViewBinding(VerticalTVGuideEventAdapter.ShowMoreHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so the show-more layout must contain each of these ids or
    // construction fails.
    target.showMoreContainer = Utils.findRequiredViewAsType(source, R.id.show_more_container, "field 'showMoreContainer'", RelativeLayout.class);
    target.showMoreLabel = Utils.findRequiredViewAsType(source, R.id.show_more_label, "field 'showMoreLabel'", TextView.class);
    target.showMoreIcon = Utils.findRequiredViewAsType(source, R.id.show_more_icon, "field 'showMoreIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideEventAdapter.ShowMoreHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreContainer = null;
    target.showMoreLabel = null;
    target.showMoreIcon = null;
  }
}
