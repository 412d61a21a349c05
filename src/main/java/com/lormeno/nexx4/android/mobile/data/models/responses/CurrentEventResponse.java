package com.lormeno.nexx4.android.mobile.data.models.responses;

import com.lormeno.nexx4.android.mobile.data.models.Event;

import app.cast.CurrentEventInfoQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.CurrentEventFragment;
import app.fragment.ThumbnailInfoFragment;

import java.util.List;

/**
 * The event one channel shows at a given time.
 */
public final class CurrentEventResponse {

    private final String channelId;
    private final Event event;

    private CurrentEventResponse(String channelId, Event event) {
        this.channelId = channelId;
        this.event = event;
    }

    /**
     * Reads a currentEventInfo result; a channel without an event at that time gives a null
     * event.
     */
    public static CurrentEventResponse from(CurrentEventInfoQuery.Data data) {
        final CurrentEventInfoQuery.Channel2 channel = data.getChannel();
        if (channel == null) {
            return new CurrentEventResponse(null, null);
        }
        return new CurrentEventResponse(channel.getId(),
                eventOf(channel.getFragments().getCurrentEventFragment(), null, false));
    }

    /**
     * The first event of a current-event fragment with its thumbnail, or null when there is none.
     */
    static Event eventOf(CurrentEventFragment fragment, ChannelInfoFragment channelInfo, boolean channelBlocked) {
        if (fragment == null || fragment.eventsAt() == null) {
            return null;
        }
        final List<CurrentEventFragment.Item> items = fragment.eventsAt().items();
        if (items == null || items.isEmpty()) {
            return null;
        }
        final CurrentEventFragment.Item item = items.get(0);
        final ThumbnailInfoFragment thumbnail = item.thumbnail() != null ? item.thumbnail().fragments().thumbnailInfoFragment() : null;
        final String channelLogoUrl = channelInfo != null && channelInfo.getLogo() != null
                ? channelInfo.getLogo().getFragments().getImageInfo().url() : null;
        return Event.create(item.fragments().channelEventFragment(),
                thumbnail != null ? thumbnail.url() : null,
                channelLogoUrl,
                thumbnail != null ? thumbnail.width() : 0,
                thumbnail != null ? thumbnail.height() : 0,
                null,
                null,
                channelBlocked,
                channelInfo,
                null);
    }

    /**
     * The id of the channel, or null when the channel was not found.
     */
    public String channelId() {
        return channelId;
    }

    /**
     * The event at the asked time, or null.
     */
    public Event event() {
        return event;
    }
}
