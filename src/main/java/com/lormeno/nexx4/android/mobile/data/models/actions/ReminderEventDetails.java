/*
 * Packages a reminder's event fragment together with the channel info and entitlements extracted
 * from it, as an immutable AutoValue detail-screen item tagged REMINDER_EVENT_DETAILS. create does
 * all the extraction once, so consumers read flat nullable fields rather than the nested fragment
 * tree. There is no toBuilder, so values are only ever built fresh.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.EntitlementsFragment;
import app.fragment.ReminderEventDetailsFragment;

/**
 * Represents all event data for the Reminders.
 */
@AutoValue
public abstract class ReminderEventDetails implements DetailScreenInfoItem {

    public final static String TYPE = "REMINDER_EVENT_DETAILS";

    public abstract ReminderEventDetailsFragment event();

    @Nullable
    public abstract ChannelInfoFragment channelInfo();

    @Nullable
    public abstract EntitlementsFragment entitlements();

    @Override
    public String getType() {
        return TYPE;
    }

    public static Builder builder() {
        return new AutoValue_ReminderEventDetails.Builder();
    }

    /**
     * @param reminderEvent the reminder event fragment
     * @return Returns a ReminderEventDetails object
     */
    public static ReminderEventDetails create(ReminderEventDetailsFragment reminderEvent) {

        // A reminder may have no channel; channelInfo then stays null.
        ReminderEventDetailsFragment.Channel2 channel = reminderEvent.getChannel();
        ChannelInfoFragment channelInfo = null;
        if (channel != null) {
            // The channel info sits two fragment levels deep: the channel fragment first, then the
            // channel info fragment inside it.
            channelInfo = channel.getFragments().getChannelFragment().getFragments().getChannelInfoFragment();
        }

        EntitlementsFragment entitlements = null;
        // The channel-event fragment itself must be present; only its entitlements are optional,
        // and without them entitlements stays null.
        ChannelEvent2.EventEntitlements reminderEventEntitlements = reminderEvent.getFragments().getChannelEventFragment().getEventEntitlements();
        if (reminderEventEntitlements != null) {
            entitlements = reminderEventEntitlements.getFragments().getEntitlementsFragment();
        }

        return ReminderEventDetails.builder()
                .event(reminderEvent)
                .entitlements(entitlements)
                .channelInfo(channelInfo)
                .build();
    }

    /**
     * Builder
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder event(ReminderEventDetailsFragment value);

        public abstract Builder entitlements(@Nullable EntitlementsFragment value);

        public abstract Builder channelInfo(@Nullable ChannelInfoFragment value);

        public abstract ReminderEventDetails build();
    }
}
