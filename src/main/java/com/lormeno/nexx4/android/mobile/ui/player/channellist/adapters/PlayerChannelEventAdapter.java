/*
 * Feeds a RecyclerView with one row per channel event, and can add an extra placeholder row after
 * the last item. updateItems swaps in a new list, diffs it against the old one and sends the
 * placeholder removal and insertion around the diff. getItemCount and getItemViewType both read
 * showPlaceholder, so the placeholder occupies the final position and has view type 1. Binding
 * reads the channel and its current event. It dims the logo, title, duration and image unless the
 * channel is subscribed or pay-per-view is available. It hides the title and image behind a mask
 * when parental control asks for it, and reports a row click to the listener.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.ChannelEventItem;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;
import com.lormeno.nexx4.android.mobile.view.DurationView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import app.fragment.ParentalRatingInfo;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerChannelEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final ChannelEventListener listener;
  private final SettingsProvider config;
  /**
   * Starts empty, so the first updateItems diffs against an empty list and every row arrives as an
   * insert.
   */
  private List<ChannelEventItem> items = new ArrayList<>();
  /**
   * Takes effect only when items is not empty. With no items, no placeholder row is counted
   * either.
   */
  private boolean showPlaceholder;
  /**
   * Icon-indication lists from the app config, read once in the constructor. They stay null when
   * any link in the config chain is missing, so later config changes are not seen.
   */
  private final List<String> channelIcons;
  private final List<String> eventIcons;
  private final AccessManager parentalControl;

  public PlayerChannelEventAdapter(final ChannelEventListener listener) {
    this.listener = listener;
    config = Nexx4App.getInstance().getAppComponent().settingsProvider();
    channelIcons = getChannelIcons();
    eventIcons = getEventIcons();
    parentalControl = Nexx4App.getInstance().getAppComponent().accessManager();
  }

  /**
   * Walks the player-channel-list config one level at a time and returns null at the first missing
   * level, rather than throwing.
   */
  private List<String> getChannelIcons() {
    if (config.getAppConfig().getPlayerChannelList() == null ||
        config.getAppConfig().getPlayerChannelList().getIconIndications() == null ||
        config.getAppConfig().getPlayerChannelList().getIconIndications().getGeneralIconIndicationConfig() == null) {
      return null;
    }
    return config.getAppConfig().getPlayerChannelList().getIconIndications().getGeneralIconIndicationConfig().getChannels();
  }

  private List<String> getEventIcons() {
    if (config.getAppConfig().getPlayerChannelList() == null ||
        config.getAppConfig().getPlayerChannelList().getIconIndications() == null ||
        config.getAppConfig().getPlayerChannelList().getIconIndications().getGeneralIconIndicationConfig() == null) {
      return null;
    }
    return config.getAppConfig().getPlayerChannelList().getIconIndications().getGeneralIconIndicationConfig().getEvents();
  }

  /**
   * The clicked view is accepted but not used. Only the channel event goes to the listener.
   */
  private void onEventClick(final ChannelEvent channelEvent, final View view) {
    listener.onChannelEventClick(channelEvent);
  }

  /**
   * The diff covers only the item lists, so the old placeholder row is removed before its updates
   * and the new one inserted after them. The list is kept by reference and the next call diffs
   * against it, so pass a new list rather than changing this one.
   */
  public void updateItems(final List<ChannelEventItem> channelEvents, final boolean showPlaceholder) {
    // The placeholder row still counts here because showPlaceholder keeps its old value. For
    // example, 5 items with the placeholder shown give notifyItemRangeRemoved(5, 1), and without
    // it the range count is 0.
    notifyItemRangeRemoved(items.size(), getItemCount() - items.size());
    this.showPlaceholder = showPlaceholder;

    // The diff runs on the item lists only, so the placeholder row must already be announced as
    // removed.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback<ChannelEventItem>(items, channelEvents));
    items = channelEvents;
    diffResult.dispatchUpdatesTo(this);

    // items and showPlaceholder now hold their new values. For example, 3 new items with the
    // placeholder shown insert 1 row at position 3, while an empty new list inserts nothing.
    notifyItemRangeInserted(items.size(), getItemCount() - items.size());
  }

  @Override
  public int getItemCount() {
    // For example, 4 items with the placeholder give 5 rows, and 0 items give 0 rows either way.
    if (showPlaceholder && items.size() > 0) {
      return items.size() + 1;
    } else {
      return items.size();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The last position is the placeholder. Every other position keeps the default type 0, which
    // onCreateViewHolder maps to a channel event row.
    if (showPlaceholder && position == getItemCount() - 1) {
      return 1;
    }
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Placeholder holders fail this test, so nothing is bound to them.
    if (holder instanceof Holder) {
      Holder h = (Holder) holder;
      ChannelEventItem item = items.get(position);
      ChannelEvent channelEvent = item.channelEvent();
      Channel channel = channelEvent.channel();
      Event event = channelEvent.event();
      // With no current event, isEntitled is false and the channel's subscription alone decides
      // the dimming.
      boolean isEntitled = event != null && ProgramStateHelper.hasPayPerViewAvailable(event.entitlements());
      boolean isSubscribed = channel.subscribed();

      ImageLoader.loadImage(h.imgChannelLogo.getContext(), h.imgChannelLogo, channel.logoUrl());

      h.imgChannelLogo.setAlpha(isSubscribed || isEntitled ? AppConstants.fullAlpha : AppConstants.dimAlpha);

      if (event != null) {
        // Picks one rating, from the event's or the channel's, and passes it to the parental check
        // together with the channel's blocked flag.
        ParentalRatingInfo parentalRatingInfo =
            FormatUtils.selectPreferredFormat(event.parentalRatingInfo(), channel.parentalRatingInfo);

        String title;
        if (parentalControl.shouldMaskContent(parentalRatingInfo, channel.blocked(), false)) {
          // Parental control title masking
          title = h.itemView.getContext().getResources().getString(R.string.not_allowed_content_title);
          // A masked row shows the masked-item drawable instead of the event image.
          ImageLoader.loadImageWithPlaceholder(h.imgEvent.getContext(), h.imgEvent,
                                               null, null,
                                               R.drawable.general_image_background_for_masked_item,
                                               true, false);
        } else {
          title = event.title();
          ImageLoader.loadImage(h.imgEvent.getContext(), h.imgEvent, event.imageUrl());
        }

        h.txtEventTitle.setText(title);

        h.eventDuration.setDates(event.start(), event.end(), false);

        // Builds the event's notification icons, using only the event icon types set in config.
        h.iconContainer.setIcons(ProgramStateHelper.buildNotificationTypes(
            event.id(), eventIcons, event.entitlements(), event.personalEventInfo(),
            true, event.start(), event.end()));

      } else {
        // Rows are reused, so with no event the title, image, duration and icons from the previous
        // binding are cleared.
        h.txtEventTitle.setText(null);
        h.imgEvent.setImageResource(0);
        h.eventDuration.reset();
        h.iconContainer.removeAllIcons();
      }

      h.txtEventTitle.setAlpha(isSubscribed || isEntitled ? AppConstants.fullAlpha : AppConstants.dimAlpha);
      h.eventDuration.setAlpha(isSubscribed || isEntitled ? AppConstants.fullAlpha : AppConstants.dimAlpha);
      h.imgEvent.setAlpha(isSubscribed || isEntitled ? AppConstants.fullAlpha : AppConstants.dimAlpha);

      // Channel icons are filtered by the configured channel icon list, even when the channel has
      // no event.
      h.channelIconContainer.setIcons(ChannelOptionsFilter.filterChannelOptions(channel, channelIcons, true));

      // This uses getItemCount, which includes the placeholder. So with 3 items plus the
      // placeholder, the last real row at position 2 still shows its bottom divider.
      h.dividerBottom.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
      h.dividerTop.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

      // A new listener is set on each bind, so a reused row reports the event it currently shows.
      h.itemView.setOnClickListener(v -> onEventClick(channelEvent, v));

      // Marks the row that the item flags as selected.
      h.eventBlockContainer.setSelected(item.isSelected());

    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type 1 comes only from getItemViewType's placeholder case.
    if (viewType == 1) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.placeholder_player_channel_selector_item, parent, false);
      return new PlaceholderViewHolder(v);
    } else {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_event, parent, false);
      return new Holder(v);
    }
  }

  public interface ChannelEventListener {

    void onChannelEventClick(ChannelEvent channelEvent);
  }

  /**
   * Row holder whose fields ButterKnife fills in the constructor from the inflated item layout.
   */
  static class Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_event_title)
    TextView txtEventTitle;
    @BindView(R.id.event_duration)
    DurationView eventDuration;
    @BindView(R.id.img_event)
    ImageView imgEvent;
    @BindView(R.id.img_channel_logo)
    ImageView imgChannelLogo;
    @BindView(R.id.dividerTop)
    View dividerTop;
    @BindView(R.id.dividerBottom)
    View dividerBottom;
    @BindView(R.id.event_block_container)
    View eventBlockContainer;
    @BindView(R.id.iconcontainerview_playerchannellist_iconscontainer)
    IconContainerView iconContainer;
    @BindView(R.id.container_event_icons)
    IconContainerView channelIconContainer;


    Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for the trailing placeholder row. The adapter never binds data to it.
   */
  static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    PlaceholderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
