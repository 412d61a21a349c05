/*
 * Fills a list with one row per channel, and each row shows the channel logo and a set of icons.
 * setChannels swaps in the list and redraws every row. Each bind loads the logo, dims it when the
 * channel is not subscribed, and sets icons filtered against a list read once from the app config.
 * A logo tap goes to the listener as the channel id.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalTVGuideChannelsAdapter extends RecyclerView.Adapter<VerticalTVGuideChannelsAdapter.Holder> {

  /**
   * Starts empty, so the list shows no rows until setChannels is called.
   */
  private List<Channel> channels = new ArrayList<>();
  private final ChannelClickListener listener;
  private final List<String> indicationChannels;

  public VerticalTVGuideChannelsAdapter(ChannelClickListener listener) {
    this.listener = listener;
    indicationChannels = loadIndicationChannels();
  }

  /**
   * Returns the channels list from the vertical TV guide's general icon indication config. It
   * returns null when the icon indications or their general config are absent, and it walks the
   * config chain from the app component for each check.
   */
  private List<String> loadIndicationChannels() {
    return (Nexx4App.getInstance().getAppComponent().getSettingsProvider().getConfig().getVerticalTVGuide().getIconIndications() != null
        && (Nexx4App.getInstance().getAppComponent().getSettingsProvider().getConfig().getVerticalTVGuide().getIconIndications()
        .getGeneralIconIndicationConfig() != null))
        ? Nexx4App.getInstance().getAppComponent().getSettingsProvider().getConfig()
        .getVerticalTVGuide().getIconIndications().getGeneralIconIndicationConfig().getChannels() : null;
  }

  private void onLogoClick(Channel channel, View view) {
    listener.onChannelClick(channel.id());
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    Channel channel = channels.get(position);
    ImageLoader.loadImage(holder.logo.getContext(), holder.logo, channel.logoUrl());
    holder.logo.setAlpha((channel.subscribed() ? AppConstants.fullAlpha : AppConstants.dimAlpha).floatValue());
    // Set on each bind, so a recycled row reports the channel now at its position and not the one
    // it showed before.
    holder.logo.setOnClickListener(v -> onLogoClick(channel, v));
    holder.iconContainer.setIcons(ChannelOptionsFilter.filterChannelOptions(channel, indicationChannels, false));
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.verticaltvguide_channels, parent, false));
  }

  public void setChannels(List<Channel> channels) {
    // The list is kept by reference and must not be null, since getItemCount calls size on it.
    this.channels = channels;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return channels.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.nowline_channel_logo)
    ImageView logo;

    @BindView(R.id.container_event_icons)
    IconContainerView iconContainer;

    Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }

  /**
   * onChannelClick receives the tapped channel's id.
   */
  public interface ChannelClickListener {
    void onChannelClick(String cell);
  }
}
