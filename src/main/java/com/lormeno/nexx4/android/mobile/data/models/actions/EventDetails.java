/*
 * Bundles the fragments a detail screen needs for a broadcast event into an immutable AutoValue
 * value, tagged with TYPE so handlers can switch on getType() and then cast. The create factories
 * dig the nested channel-event, channel and personal-info fragments out of one
 * EventDetailsFragment, so callers never walk that tree themselves. The builder and toBuilder
 * allow copies with single fields replaced.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.EventDetailsFragment;
import app.fragment.PersonalEventInfo;

@AutoValue
public abstract class EventDetails implements DetailScreenInfoItem {
    /**
     * Handlers compare getType() against this constant before casting a DetailScreenInfoItem to
     * EventDetails.
     */
    public static final String TYPE = "EVENT_DETAILS";

    @Override
    public String getType() {
        return TYPE;
    }

    public abstract EventDetailsFragment eventDetailsFragment();

    public abstract ChannelEvent2 channelEventFragment();

    @Nullable
    public abstract ChannelInfoFragment channelInfo();

    @Nullable
    public abstract ChannelEvent2.EventEntitlements entitlements();

    @Nullable
    public abstract String channelId();

    @Nullable
    public abstract PersonalEventInfo personalEventInfo();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_EventDetails.Builder();
    }

    public static EventDetails create(EventDetailsFragment eventFragment) {
        // Delegates with a null channelId, which the property allows.
        return create(eventFragment, null);
    }

    public static EventDetails create(EventDetailsFragment eventFragment, String channelId) {
        // No step of this path is null-checked, so the event fragment and its channel-event
        // fragment must be present or this throws.
        ChannelEvent2 channelEventFragment = eventFragment.getFragments().getEventFragment().getFragments().getChannelEventFragment();
        return builder()
                .eventDetailsFragment(eventFragment)
                .channelEventFragment(channelEventFragment)
                .channelInfo(eventFragment.getChannel() != null ? eventFragment.getChannel().getFragments().getChannelInfoFragment() : null)
                .entitlements(channelEventFragment.getEventEntitlements())
                .personalEventInfo(channelEventFragment.getPersonalEventInfo() != null
                        ? channelEventFragment.getPersonalEventInfo().getFragments().getPersonalEventInfo() : null)
                .channelId(channelId)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder eventDetailsFragment(EventDetailsFragment eventFragment);

        public abstract Builder channelEventFragment(ChannelEvent2 channelEventFragment);

        public abstract Builder channelInfo(ChannelInfoFragment channelInfo);

        public abstract Builder entitlements(@Nullable ChannelEvent2.EventEntitlements entitlements);

        public abstract Builder channelId(@Nullable String channelId);

        public abstract Builder personalEventInfo(@Nullable PersonalEventInfo personalEventInfo);

        public abstract EventDetails build();
    }
}
