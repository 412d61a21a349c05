/*
 * Lists one row per channel with that channel's current event in a RecyclerView, optionally
 * followed by one placeholder row. updateEvents is the way data comes in: it swaps the
 * ChannelEventItem list and the placeholder flag and sends change notifications. getItemCount and
 * getItemViewType then map positions to event rows (the base type 0) or to the placeholder (type
 * 1). onCreateViewHolder inflates the matching layout, and onBindViewHolder fills event rows from
 * the channel, its event, the icon lists read once in the constructor and the AccessManager
 * masking check. A tap on a row hands that row's ChannelEvent to the OnEventClickListener.
 */
package com.lormeno.nexx4.android.mobile.ui.now.adapters;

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

public class NowTVPhoneEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows, where index i is adapter position i. updateEvents replaces this with the
     * caller's list itself rather than a copy.
     */
    private List<ChannelEventItem> events = new ArrayList<>();

    private final OnEventClickListener listener;

    /**
     * Icon keys taken from the now-screen settings once, at construction. Each is null when
     * nowScreen, iconIndications or the general indication config is missing. channelIcons feeds
     * ChannelOptionsFilter and eventIcons feeds buildNotificationTypes.
     */
    private final List<String> channelIcons;
    private final List<String> eventIcons;

    private SettingsProvider config;

    private AccessManager parentalControl;
    // when showPlaceholder is set to true one additional item is shown as the last item in the list
    private boolean showPlaceholder;

    public NowTVPhoneEventsAdapter(OnEventClickListener listener) {
        this.listener = listener;

        // config must be assigned before the two getters run, because both dereference it; moving
        // these lines below them would throw a NullPointerException.
        this.config = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
        this.channelIcons = getChannelIcons();
        this.eventIcons = getEventIcons();
        this.parentalControl = Nexx4App.getInstance().getAppComponent().getAccessManager();
    }

    private List<String> getChannelIcons() {
        // Every level of the settings path is fetched again from config for each check. A missing
        // level yields null, not an empty list.
        if (config.getAppConfig().getNowScreen() == null
                || config.getAppConfig().getNowScreen().getIconIndications() == null
                || config.getAppConfig().getNowScreen().getIconIndications().getGeneralIconIndicationConfig()
                == null) {
            return null;
        }
        return config.getAppConfig().getNowScreen().getIconIndications().getGeneralIconIndicationConfig().getChannels();
    }

    private List<String> getEventIcons() {
        if (config.getAppConfig().getNowScreen() == null
                || config.getAppConfig().getNowScreen().getIconIndications() == null
                || config.getAppConfig().getNowScreen().getIconIndications().getGeneralIconIndicationConfig()
                == null) {
            return null;
        }
        return config.getAppConfig().getNowScreen().getIconIndications().getGeneralIconIndicationConfig().getEvents();
    }

    @Override
    public int getItemCount() {
        // The placeholder counts only when there is at least one event. With 5 events and the flag
        // set this returns 6; with 0 events it returns 0 even if the flag is set.
        if (showPlaceholder && events.size() > 0) {
            return events.size() + 1;
        }
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is type 1. With a count of 6, position 5 is the placeholder and
        // positions 0 to 4 get the base type 0.
        if (showPlaceholder && position == getItemCount() - 1) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. parent is still
        // passed so the layout params of the row root are resolved against it.
        if (viewType == 1) {
            return new PlaceholderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.placeholder_now_phone_event, parent, false));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.now_tv_phone_event, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // Placeholder holders carry no data, so their positions skip binding. The
        // events.get(position) below is reached only for event positions, which stay below
        // events.size().
        if (genericHolder instanceof Holder) {
            Holder holder = (Holder) genericHolder;
            ChannelEventItem eventItem = events.get(position);
            ChannelEvent channelEvent = eventItem.channelEvent();
            Channel channel = channelEvent.channel();
            Event event = channelEvent.event();

            // A pay-per-view offer on the event is treated like a subscription when deciding the
            // overlay visibility and the channel logo alpha.
            boolean isEventPayPerView = event != null && ProgramStateHelper.hasPayPerViewAvailable(event.entitlements());

            // bind the channel icon container
            holder.channelIconContainer.setIcons(ChannelOptionsFilter.filterChannelOptions(channel, channelIcons, false));

            // show a subscribe overlay over the event image
            holder.unsubscribedOverlayEventImage.setVisibility(channel.subscribed() || isEventPayPerView ? View.GONE : View.VISIBLE);

            // load channel logo
            ImageLoader.loadImage(holder.imageViewChannelLogo.getContext(), holder.imageViewChannelLogo,
                    channel.logoUrl());
            // The logo, the channel icons and the overlay are set before the event null check, so
            // rows without an event still show them.
            holder.imageViewChannelLogo
                    .setAlpha(channel.subscribed() || isEventPayPerView ? AppConstants.fullAlpha : AppConstants.dimAlpha);

            // Holders are recycled, so each branch must set every view the other branch touches.
            // Otherwise a row would keep the title, image or icons of the channel bound before it.
            if (event != null) {

                // Bookmark progress is passed on only when catch-up, restart or a recording
                // exists. In every other case null is passed to setBookmark.
                boolean showBookMark = ProgramStateHelper.isCatchUpAvailable(event.entitlements(), event.start(), event.end())
                            || ProgramStateHelper.isRestartTvAvailable(event.entitlements(), event.start(), event.end())
                            || ProgramStateHelper.hasRecordings(event.personalEventInfo());

                String eventTitle = event.title();

                // show 'parental controlled' overlay
                final ParentalRatingInfo parentalRatingInfo = FormatUtils
                        .selectPreferredFormat(event.parentalRatingInfo(), channel.parentalRatingInfo);
                // The rating chosen from the event and channel values by selectPreferredFormat,
                // together with the channel's blocked flag, decides masking. When masked, the
                // title becomes a fixed string and a null image URL is loaded, so only the masked
                // background drawable is shown.
                if (parentalControl.shouldMaskContent(parentalRatingInfo, channel.blocked(), false)) {
                    eventTitle = holder.itemView.getContext().getResources().getString(R.string.not_allowed_content_title);
                    ImageLoader.loadImageWithPlaceholder(holder.imageViewEventImage.getContext(),
                            holder.imageViewEventImage, null, holder.imageBackgroundGradient, R.drawable.general_image_background_for_masked_item, true, false);
                } else {
                    ImageLoader.loadImageWithPlaceholder(holder.imageViewEventImage.getContext(),
                            holder.imageViewEventImage, event.imageUrl(), holder.imageBackgroundGradient, R.drawable.general_image_fallback_drawable, true, false);
                }

                // bind the views
                holder.textViewEventTitle.setText(eventTitle);

                holder.eventDuration.setBookmark(showBookMark ? event.bookmark() : null);
                holder.eventDuration.setDates(event.start(), event.end(), false);

                // The now label is hidden on both branches.
                holder.nowLabel.setVisibility(View.GONE);

                // Passes false as the fifth argument to buildNotificationTypes, where the tablet
                // adapter passes true.
                holder.iconContainer.setIcons(
                        ProgramStateHelper.buildNotificationTypes(event.id(), eventIcons,
                                event.entitlements(),
                                event.personalEventInfo(), false, event.start(), event.end()));

                // The whole block is dimmed only when the channel is unsubscribed and the event is
                // not flagged ppv. Note that this uses event.ppv(), while the logo alpha above
                // uses the entitlement check.
                holder.eventBlockContainer
                        .setAlpha(!channel.subscribed() && !event.ppv() ?
                                AppConstants.dimAlpha : AppConstants.fullAlpha);
            } else {
                // Clears every view the event branch filled and resets the container alpha to
                // full. This keeps a recycled holder from showing the previous row's data.
                holder.textViewEventTitle.setText(null);
                // no event available for this channel
                holder.imageViewEventImage.setImageResource(0);
                holder.eventDuration.reset();
                holder.nowLabel.setVisibility(View.GONE);
                holder.iconContainer.removeAllIcons();
                holder.imageBackgroundGradient.setVisibility(View.GONE);
                holder.eventBlockContainer.setAlpha(AppConstants.fullAlpha);
            }
            // set the onclick listener
            holder.itemView.setOnClickListener(v -> onEventClicked(channelEvent, v));
            // Selection is set again on every bind for the same recycling reason. For the
            // background, the selected colour wins over the unsubscribed colour, and a subscribed,
            // unselected row gets colour 0.
            holder.itemView.setSelected(eventItem.isSelected());
            holder.itemView.setBackgroundColor(eventItem.isSelected() ? holder.itemView.getContext().getResources()
                    .getColor(R.color.now_tv_selected_state_color) :
                    !channel.subscribed() ? holder.itemView.getContext().getResources().getColor(R.color.unsubscribed_channel_event_color) : 0);
        }
    }

    private void onEventClicked(ChannelEvent channelEvent, View v) {
        listener.onEventClick(channelEvent);
    }

    /**
     * The diff compares only event items, so the old placeholder row is removed before its updates
     * and the new one inserted after them. The caller's list is kept by reference afterwards.
     */
    public void updateEvents(List<ChannelEventItem> newEvents, boolean showPlaceholder) {
        // The removal count is computed while the old flag still holds. For example, with 5 old
        // events and the placeholder shown, this removes one row at position 5. With 7 new events
        // and the flag set, the insert below then adds one row at position 7.
        notifyItemRangeRemoved(events.size(), getItemCount() - events.size());
        this.showPlaceholder = showPlaceholder;
        // The diff needs the old list, so it is built before the events field is reassigned.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback<>(events, newEvents));
        this.events = newEvents;
        diffResult.dispatchUpdatesTo(this);
        notifyItemRangeInserted(events.size(), getItemCount() - events.size());
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_nowtvphone_eventtitle)
        TextView textViewEventTitle;

        @BindView(R.id.durationview_nowtvphone_event)
        DurationView eventDuration;

        @BindView(R.id.imageview_nowtvphone_eventimage)
        ImageView imageViewEventImage;

        @BindView(R.id.imageview_nowtvphone_channellogo)
        ImageView imageViewChannelLogo;

        @BindView(R.id.currenteventview_nowtvphone_unsubscribed_overlay_eventimage)
        View unsubscribedOverlayEventImage;

        @BindView(R.id.relativelayout_nowtvphone_eventcontainer)
        View eventBlockContainer;

        @BindView(R.id.iconcontainerview_nowtvphone_iconscontainer)
        IconContainerView iconContainer;

        @BindView(R.id.event_nowlabel)
        TextView nowLabel;

        @BindView(R.id.image_background_gradient)
        View imageBackgroundGradient;

        @BindView(R.id.container_event_icons)
        IconContainerView channelIconContainer;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the placeholder layout only; it has no bound fields and is never filled in
     * onBindViewHolder.
     */
    static class PlaceholderHolder extends RecyclerView.ViewHolder {

        PlaceholderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the ChannelEvent that was captured when the tapped row was bound.
     */
    public interface OnEventClickListener {

        void onEventClick(ChannelEvent event);
    }
}
