/*
 * Connects a ChannelLogoAdapter.Holder to the views in its inflated row. The constructor looks up
 * each required view by id, checks its type and stores it on the holder, and unbind clears those
 * same four fields.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class ChannelLogoAdapter$Holder_ViewBinding implements Unbinder {
  private ChannelLogoAdapter.Holder target;

  public ChannelLogoAdapter$Holder_ViewBinding(ChannelLogoAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredView fails, naming the quoted field, when the id is missing from the row layout.
    target.item_layout = Utils.findRequiredView(source, R.id.channel_grid_item_layout, "field 'item_layout'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.image_channel_logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'title'", TextView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field \'iconContainer\'", IconContainerView.class);
  }

  @Override
  public void unbind() {
    ChannelLogoAdapter.Holder target = this.target;
    // A second unbind call fails here, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.logo = null;
    target.title = null;
    target.iconContainer = null;
  }

}
