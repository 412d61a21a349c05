/*
 * Holds the fragments shown on a recording's detail screen as an immutable AutoValue value tagged
 * RECORDING_DETAILS. create takes one RecordingDetailsFragment and pulls the channel-event
 * fragment of the recorded event from it. It then derives entitlements and personal event info
 * from that fragment, so the stored fields are all views of the same source. Unlike EventDetails
 * it keeps no channel info.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.fragment.ChannelEvent2;
import app.fragment.PersonalEventInfo;
import app.fragment.RecordingDetailsFragment;

@AutoValue
public abstract class RecordingDetails implements DetailScreenInfoItem {
    public static final String TYPE = "RECORDING_DETAILS";

    @Override
    public String getType() {
        return TYPE;
    }

    public abstract RecordingDetailsFragment recordingDetailsFragment();

    public abstract ChannelEvent2 channelEventFragment();

    @Nullable
    public abstract String channelId();

    @Nullable
    public abstract ChannelEvent2.EventEntitlements entitlements();

    @Nullable
    public abstract PersonalEventInfo personalEventInfo();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_RecordingDetails.Builder();
    }

    public static RecordingDetails create(RecordingDetailsFragment recordingFragment) {
        // Same as the two-argument form, with no channel id.
        return create(recordingFragment, null);
    }

    public static RecordingDetails create(RecordingDetailsFragment recordingFragment, String channelId) {
        // The recording's event and its channel-event fragment are read without null checks, so a
        // recording fragment without an event fails here.
        ChannelEvent2 eventFragment = recordingFragment.getEvent().getFragments().getChannelEventFragment();
        // Personal info is optional: when the event carries none the field stays null instead of
        // throwing.
        PersonalEventInfo personalEventInfo = eventFragment.getPersonalEventInfo() != null
                ? eventFragment.getPersonalEventInfo().getFragments().getPersonalEventInfo()
                : null;
        return builder()
                .recordingDetailsFragment(recordingFragment)
                .channelEventFragment(eventFragment)
                .entitlements(eventFragment.getEventEntitlements())
                .personalEventInfo(personalEventInfo)
                .channelId(channelId)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder recordingDetailsFragment(RecordingDetailsFragment recordingFragment);

        public abstract Builder channelEventFragment(ChannelEvent2 channelEventFragment);

        public abstract Builder entitlements(@Nullable ChannelEvent2.EventEntitlements entitlements);

        public abstract Builder personalEventInfo(@Nullable PersonalEventInfo personalEventInfo);

        public abstract Builder channelId(@Nullable String channelId);

        public abstract RecordingDetails build();
    }
}
