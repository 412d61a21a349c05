/*
 * Feeds a list of player settings into a RecyclerView. It creates one PlayerSettingViewHolder per
 * row and binds each row to its setting and to the shared selection listener. The whole list is
 * replaced through setSettings.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.PlayerSetting;

import java.util.ArrayList;
import java.util.List;

public class PlayerSettingAdapter extends RecyclerView.Adapter<PlayerSettingViewHolder> {

  private final SettingSelectionListener listener;
  /**
   * Starts empty, so getItemCount returns 0 before the first setSettings call.
   */
  private List<PlayerSetting> settings = new ArrayList<>();

  public PlayerSettingAdapter(SettingSelectionListener settingSelectionListener) {
    this.listener = settingSelectionListener;
  }

  @Override
  public void onBindViewHolder(PlayerSettingViewHolder holder, int position) {
    holder.bind(settings.get(position), listener);
  }

  @Override
  public PlayerSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PlayerSettingViewHolder(parent);
  }

  @Override
  public int getItemCount() {
    return settings.size();
  }

  public void setSettings(List<PlayerSetting> settings) {
    // Keeps the caller's list by reference and then redraws every row. A null list would make
    // getItemCount throw.
    this.settings = settings;
    notifyDataSetChanged();
  }

  /**
   * Adds nothing to OnSettingClickListener. The adapter passes the same listener to every row it
   * binds.
   */
  public interface SettingSelectionListener extends PlayerSettingViewHolder.OnSettingClickListener {
  }

}
