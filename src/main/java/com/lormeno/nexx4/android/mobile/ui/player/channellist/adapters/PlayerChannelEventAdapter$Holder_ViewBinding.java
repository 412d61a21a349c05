/*
 * Links a channel event row holder's nine view fields to the child views in its row layout, and
 * unlinks them again. The constructor fills every field by id from the given root view. Each
 * description string, such as "field 'txtEventTitle'", names the field in the error that
 * ButterKnife raises when that id is missing or has the wrong type. unbind() nulls the same fields
 * so the holder stops referencing the views. It works only once per binding.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.DurationView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class PlayerChannelEventAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder that was bound. It is kept so that unbind() can reach its fields, and it is set to
   * null there to mark the binding as cleared.
   */
  private PlayerChannelEventAdapter.Holder target;

  public PlayerChannelEventAdapter$Holder_ViewBinding(PlayerChannelEventAdapter.Holder target,
      View source) {
    this.target = target;

    target.txtEventTitle = Utils.findRequiredViewAsType(source, R.id.txt_event_title, "field 'txtEventTitle'", TextView.class);
    target.eventDuration = Utils.findRequiredViewAsType(source, R.id.event_duration, "field 'eventDuration'", DurationView.class);
    target.imgEvent = Utils.findRequiredViewAsType(source, R.id.img_event, "field 'imgEvent'", ImageView.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'imgChannelLogo'", ImageView.class);
    // The dividers and the block container are looked up as plain View, because the adapter only
    // changes their visibility or selected state.
    target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
    target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
    target.eventBlockContainer = Utils.findRequiredView(source, R.id.event_block_container, "field 'eventBlockContainer'");
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.iconcontainerview_playerchannellist_iconscontainer, "field 'iconContainer'", IconContainerView.class);
    target.channelIconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'channelIconContainer'", IconContainerView.class);
  }

  @Override
  public void unbind() {
    PlayerChannelEventAdapter.Holder target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEventTitle = null;
    target.eventDuration = null;
    target.imgEvent = null;
    target.imgChannelLogo = null;
    target.dividerTop = null;
    target.dividerBottom = null;
    target.eventBlockContainer = null;
    target.iconContainer = null;
    target.channelIconContainer = null;
  }
}
