/*
 * Wraps a ChannelEvent with a selected flag for list display, built through an AutoValue builder.
 * fromChannelEvents maps events to items and marks each event whose channel id equals the selected
 * event's channel id, so several events on the same channel would all be marked. areItemsTheSame
 * delegates to the wrapped events, so the flag has no effect on item identity.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ChannelEventItem implements ItemDiffCallback.Diffable<ChannelEventItem> {

    public abstract ChannelEvent channelEvent();

    public abstract boolean isSelected();

    /**
     * ChannelEventSelected.Builder is the concrete class returned for the abstract Builder.
     */
    public static Builder builder() { return new ChannelEventSelected.Builder(); }

    public static ChannelEventItem of(ChannelEvent channelEvent, boolean selected) {
        return builder().channelEvent(channelEvent).isSelected(selected).build();
    }

    public static List<ChannelEventItem> fromChannelEvents(List<ChannelEvent> events, ChannelEvent selectedEvent) {
        List<ChannelEventItem> channelEventItems = new ArrayList<>();

        for (ChannelEvent event: events) {
            boolean selected = false;
            // A null selected event leaves every item unselected. For example, given three events
            // and a null selection, the result holds three items with isSelected false.
            if (selectedEvent != null) {
                // Matching is by channel id, not by event identity, so a selected event from
                // another programme on the same channel still marks this item.
                selected = event.channel().id().equals(selectedEvent.channel().id());
            }
            channelEventItems.add(ChannelEventItem.of(event, selected));
        }
        return channelEventItems;
    }

    @Override
    public boolean areItemsTheSame(ChannelEventItem other) {
        return channelEvent().areItemsTheSame(other.channelEvent());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder channelEvent(ChannelEvent channelEvent);
        public abstract Builder isSelected(boolean selected);
        public abstract ChannelEventItem build();
    }
}
