/*
 * ButterKnife binding that, when constructed, looks up the four views in the inflated layout by id
 * and stores them in the fragment's fields; unbind clears those fields and drops the target.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerBingeFragment_ViewBinding implements Unbinder {
  private PlayerBingeFragment target;

  public PlayerBingeFragment_ViewBinding(PlayerBingeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and names the field in the message.
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.button_playersettings_close, "field 'buttonClose'", ImageButton.class);
    target.recyclerViewPlayerbinge =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_player_binge, "field 'recyclerViewPlayerbinge'", RecyclerView.class);
    target.playerBingeParent =
        Utils.findRequiredViewAsType(source, R.id.relativelayout_playerbinge_parent, "field 'playerBingeParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlayerBingeFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesTitle = null;
    target.buttonClose = null;
    target.recyclerViewPlayerbinge = null;
    target.playerBingeParent = null;
  }
}
