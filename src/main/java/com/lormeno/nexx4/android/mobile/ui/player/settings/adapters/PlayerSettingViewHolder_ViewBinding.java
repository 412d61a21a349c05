/*
 * Looks up the name text and icon views of a player setting row and stores them in the holder's
 * fields. Unbind clears them again.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerSettingViewHolder_ViewBinding implements Unbinder {
  private PlayerSettingViewHolder target;

  public PlayerSettingViewHolder_ViewBinding(PlayerSettingViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or if the view found has another type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.textview_playersetting_name, "field 'txtName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_playersetting_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerSettingViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.icon = null;
  }
}
