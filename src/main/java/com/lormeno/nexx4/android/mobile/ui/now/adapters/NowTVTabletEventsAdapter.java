/*
 * Tablet counterpart of the phone events adapter: each row shows a channel logo, channel icons and
 * a CurrentEventView for the channel's current ChannelEvent. When the placeholder flag is set and
 * there are events, four placeholder cells follow them. updateEvents swaps the list and flag and
 * notifies the RecyclerView, and getItemCount and getItemViewType decide which positions are
 * placeholders. onBindViewHolder delegates the event title, image, duration and icons to
 * CurrentEventView, masking content through the AccessManager. Row taps forward the bound
 * ChannelEvent to the listener.
 */
package com.lormeno.nexx4.android.mobile.ui.now.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;
import com.lormeno.nexx4.android.mobile.view.CurrentEventView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import app.fragment.ParentalRatingInfo;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class NowTVTabletEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in adapter order. updateEvents stores the caller's list itself here.
     */
    private List<ChannelEvent> events = new ArrayList<>();
    private final OnEventClickListener listener;

    private final List<String> channelIcons;
    private final List<String> eventIcons;

    private SettingsProvider config;
    private final AccessManager parentalControl;

    // when showPlaceholder is set to true placeholderCount additional items are shown at the end of the list
    private boolean showPlaceholder;
    /**
     * Number of placeholder cells appended. Both getItemCount and getItemViewType depend on it, so
     * changing it moves where the placeholders start.
     */
    private final int placeholderCount = 4;

    public NowTVTabletEventsAdapter(OnEventClickListener listener) {
        this.listener = listener;

        // config must be set before getChannelIcons and getEventIcons, which both read it.
        this.config = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
        this.channelIcons = getChannelIcons();
        this.eventIcons = getEventIcons();
        this.parentalControl = Nexx4App.getInstance().getAppComponent().getAccessManager();
    }

    private List<String> getChannelIcons() {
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
        // With 10 events and the flag set the count is 14. With no events it is 0 whatever the
        // flag says.
        if (showPlaceholder && events.size() > 0) {
            return events.size() + placeholderCount;
        }
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from getItemCount() - 4 to the end are type 1. With 10 events, positions 10 to
        // 13 are placeholders and 0 to 9 are event rows.
        if (showPlaceholder && position >= getItemCount() - placeholderCount) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the placeholder cell; any other type inflates the event row.
        // attachToRoot is false because RecyclerView attaches the views itself.
        if (viewType == 1) {
            return new PlaceholderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.placeholder_now_tablet_event, parent, false));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.now_tv_tablet_event, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // Placeholder holders are left unbound, so events.get only sees positions below
        // events.size().
        if (genericHolder instanceof Holder) {
            Holder holder = (Holder) genericHolder;
            ChannelEvent channelEvent = events.get(position);
            Channel channel = channelEvent.channel();
            Event event = channelEvent.event();

            // Pay-per-view entitlement counts like a subscription for hiding the overlay and for
            // full logo alpha.
            boolean isEventPayPerView = event != null && ProgramStateHelper.hasPayPerViewAvailable(event.entitlements());

            // bind the channel icon container
            holder.iconContainer.setIcons(ChannelOptionsFilter.filterChannelOptions(channel, channelIcons, false));

            // show a subscribe overlay over the event image
            holder.unsubscribedOverlay.setVisibility(channel.subscribed() || isEventPayPerView ? View.GONE : View.VISIBLE);

            // load channel logo
            ImageLoader.loadImage(holder.imageViewChannelLogo.getContext(), holder.imageViewChannelLogo,
                    channel.logoUrl());
            // Icons, overlay and logo are set before the event check, so rows without an event
            // still get them.
            holder.imageViewChannelLogo.setAlpha(channel.subscribed() || isEventPayPerView ? AppConstants.fullAlpha : AppConstants.dimAlpha);

            if (event != null) {

                // When no catch-up, restart or recording is available, null is passed to
                // updateDuration instead of the bookmark.
                boolean showBookMark = ProgramStateHelper.isCatchUpAvailable(event.entitlements(), event.start(), event.end())
                        || ProgramStateHelper.isRestartTvAvailable(event.entitlements(), event.start(), event.end())
                        || ProgramStateHelper.hasRecordings(event.personalEventInfo());

                String eventTitle = event.title();

                // show 'parental controlled' placeholder image
                final ParentalRatingInfo parentalRatingInfo = FormatUtils
                        .selectPreferredFormat(event.parentalRatingInfo(), channel.parentalRatingInfo);
                // When masked, the title is replaced with a fixed string and setImage gets a null
                // URL. The second setImage argument is true only on this masked branch.
                if (parentalControl.shouldMaskContent(parentalRatingInfo, channel.blocked(), false)) {
                    eventTitle = holder.itemView.getContext().getResources().getString(R.string.not_allowed_content_title);
                    holder.currentEventView.setImage(null, true);
                } else {
                    holder.currentEventView.setImage(event.imageUrl(), false);
                }

                // bind the views
                holder.currentEventView.setTitle(eventTitle);
                // The bookmark slot is null unless showBookMark holds.
                holder.currentEventView.updateDuration(event.start(), event.end(), showBookMark ? event.bookmark() : null);
                holder.currentEventView.setNowLabelVisible(false);
                holder.currentEventView.setIcons(
                        ProgramStateHelper.buildNotificationTypes(event.id(), eventIcons,
                                event.entitlements(), event.personalEventInfo(), true, event.start(), event.end()));

            } else {
                // no event available for this channel
                holder.currentEventView.reset();
                // Because holders are recycled, the no-event branch calls CurrentEventView.reset
                // and also hides the now label explicitly, just as the event branch does.
                holder.currentEventView.setNowLabelVisible(false);
            }
            // The lambda captures the ChannelEvent bound at this moment, so a click reports the
            // row as it was last bound.
            holder.itemView.setOnClickListener(v -> onEventClicked(channelEvent, v));
        }
    }

    private void onEventClicked(ChannelEvent channelEvent, View v) {
        listener.onEventClick(channelEvent);
    }

    /**
     * The diff covers event items only, so the old placeholder cells are removed before its updates
     * and the new ones inserted after them; newEvents is stored as given.
     */
    public void updateEvents(List<ChannelEvent> newEvents, boolean showPlaceholder) {
        // Uses the old flag to size the removal. For example, 10 old events with placeholders
        // removes four cells at position 10, and 8 new events with the flag set then inserts four
        // at position 8.
        notifyItemRangeRemoved(events.size(), getItemCount() - events.size());
        this.showPlaceholder = showPlaceholder;
        // The diff is built before this.events is replaced, because it compares the old list with
        // newEvents.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback<>(events, newEvents));
        this.events = newEvents;
        diffResult.dispatchUpdatesTo(this);
        notifyItemRangeInserted(events.size(), getItemCount() - events.size());
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_nowtvtablet_channellogo)
        ImageView imageViewChannelLogo;

        @BindView(R.id.currenteventview_nowtvtablet_event)
        CurrentEventView currentEventView;

        @BindView(R.id.container_event_icons)
        IconContainerView iconContainer;

        @BindView(R.id.currenteventview_nowtvtablet_unsubscribed_overlay)
        View unsubscribedOverlay;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps a placeholder cell; no fields are bound and onBindViewHolder skips it.
     */
    static class PlaceholderHolder extends RecyclerView.ViewHolder {

        PlaceholderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the ChannelEvent of the tapped row.
     */
    public interface OnEventClickListener {

        void onEventClick(ChannelEvent event);
    }
}
