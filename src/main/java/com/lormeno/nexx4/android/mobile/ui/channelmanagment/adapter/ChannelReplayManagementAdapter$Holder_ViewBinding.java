/*
 * Connects the view fields of ChannelReplayManagementAdapter.Holder to the views of one inflated
 * channel row, looking up each one by resource ID, and releases them again in unbind(). The
 * constructor fills all six fields at once, so the Holder can use them as soon as binding returns.
 * unbind() may be called only once per binding.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelReplayManagementAdapter$Holder_ViewBinding implements Unbinder {
  private ChannelReplayManagementAdapter.Holder target;

  /**
   * source is the row's root view and each lookup searches its subtree. All six IDs must therefore
   * exist in the inflated item layout.
   */
  public ChannelReplayManagementAdapter$Holder_ViewBinding(ChannelReplayManagementAdapter.Holder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException when the ID is missing or the view is
    // not of the requested class. The quoted field name is used in that exception's message.
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channel_management_channel_logo, "field 'channelLogo'", ImageView.class);
    target.newChannelIndicatorView = Utils.findRequiredViewAsType(source, R.id.channel_management_newChannelIndicatorView, "field 'newChannelIndicatorView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.channel_item_name, "field 'title'", TextView.class);
    target.switchItem = Utils.findRequiredViewAsType(source, R.id.channel_management_switch, "field 'switchItem'", SwitchCompat.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.channel_management_overlay_layout, "field 'item_layout'", FrameLayout.class);
    target.contentItem = Utils.findRequiredViewAsType(source, R.id.content_item, "field 'contentItem'", RelativeLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelReplayManagementAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the Holder's references to the row's views, so the Holder alone no
    // longer keeps them reachable.
    target.channelLogo = null;
    target.newChannelIndicatorView = null;
    target.title = null;
    target.switchItem = null;
    target.item_layout = null;
    target.contentItem = null;
  }
}
