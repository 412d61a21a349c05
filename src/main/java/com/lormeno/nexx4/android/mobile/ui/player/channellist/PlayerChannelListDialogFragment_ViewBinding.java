/*
 * ButterKnife binding that finds four views by id in the inflated layout and assigns them to the
 * fragment's fields. findRequiredViewAsType fails if a view is missing or has another type. unbind
 * clears those fields and the target.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerChannelListDialogFragment_ViewBinding implements Unbinder {
  private PlayerChannelListDialogFragment target;

  public PlayerChannelListDialogFragment_ViewBinding(PlayerChannelListDialogFragment target, View source) {
    this.target = target;

    target.recyclerViewChannelEvents = Utils.findRequiredViewAsType(source, R.id.recyclerview_playerchannellist_channelevents, "field 'recyclerViewChannelEvents'", RecyclerView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.button_playerchannellist_close, "field 'buttonClose'", ImageButton.class);
    target.channelListSelector = Utils.findRequiredViewAsType(source, R.id.textview_playerchannellist_channellistselector, "field 'channelListSelector'", TextView.class);
    target.playerChannelListParent = Utils.findRequiredViewAsType(source, R.id.relativelayout_playerchannellist_parent, "field 'playerChannelListParent'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    PlayerChannelListDialogFragment target = this.target;
    // Clearing target makes a second unbind call throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChannelEvents = null;
    target.buttonClose = null;
    target.channelListSelector = null;
    target.playerChannelListParent = null;
  }
}
