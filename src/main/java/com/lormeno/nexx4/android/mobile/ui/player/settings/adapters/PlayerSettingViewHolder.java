/*
 * Shows one player setting as a row with its name and a selection icon, and reports a tap on the
 * row to a listener, passing that setting.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.PlayerSetting;

import gr.wind.windvision.R;

public class PlayerSettingViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.textview_playersetting_name)
  TextView txtName;
  @BindView(R.id.imageview_playersetting_icon)
  ImageView icon;

  public PlayerSettingViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_setting, parent, false));
    // The views must be bound here, before bind runs, because bind writes to txtName and icon.
    ButterKnife.bind(this, itemView);
  }

  public void bind(PlayerSetting setting, OnSettingClickListener listener) {
    txtName.setText(setting.name());
    // Replaces any listener left over from an earlier bind, so a recycled row reports the setting
    // it now shows. The icon visibility below is also set on both branches, so no stale icon stays
    // visible.
    itemView.setOnClickListener(t -> listener.onSettingClick(setting));
    // The icon marks the currently selected setting.
    icon.setVisibility(setting.isSelected() ? View.VISIBLE : View.GONE);
  }

  public interface OnSettingClickListener {
    void onSettingClick(PlayerSetting setting);
  }

}
