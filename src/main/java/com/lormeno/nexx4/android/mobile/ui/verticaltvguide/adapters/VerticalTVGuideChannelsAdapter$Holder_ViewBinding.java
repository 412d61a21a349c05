/*
 * Connects a channel row holder to its views. The constructor looks up the logo and icon container
 * by id in the row view and stores them on the holder, and unbind clears both fields.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class VerticalTVGuideChannelsAdapter$Holder_ViewBinding implements Unbinder {
  private VerticalTVGuideChannelsAdapter.Holder target;

  public VerticalTVGuideChannelsAdapter$Holder_ViewBinding(VerticalTVGuideChannelsAdapter.Holder target,
      View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws, with the field name in the message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.nowline_channel_logo, "field 'logo'", ImageView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'iconContainer'", IconContainerView.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideChannelsAdapter.Holder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.iconContainer = null;
  }
}
