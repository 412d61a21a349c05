/*
 * Immutable value holder for a recording's detail data: a recording details fragment, optional
 * entitlements, optional personal info, a channel event fragment and an optional channel id. The
 * nested Builder is the way to create instances; its setters reject null for the two required
 * parts and build() refuses to construct until both are set. toBuilder() reverses this by seeding
 * a Builder from an instance. equals, hashCode and toString all walk the same five properties in
 * the same order.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import app.fragment.ChannelEvent2;
import app.fragment.PersonalEventInfo;
import app.fragment.RecordingDetailsFragment;

/**
 * Package-private and final with a private constructor, so within this code instances come only
 * from Builder.build() and are seen as RecordingDetails.
 */
final class AutoValue_RecordingDetails extends RecordingDetails {

    /**
     * Required and never null once built, as is channelEventFragment; the setters and build() both
     * enforce this.
     */
    private final RecordingDetailsFragment recordingDetailsFragment;
    /**
     * Optional and may be null, like personalEventInfo and channelId.
     */
    private final ChannelEvent2.EventEntitlements entitlements;
    private final PersonalEventInfo personalEventInfo;
    private final ChannelEvent2 channelEventFragment;
    private final String channelId;

    @Override
    public ChannelEvent2 channelEventFragment() {
        return channelEventFragment;
    }

    @Override
    public String channelId() {
        return channelId;
    }

    @Override
    public ChannelEvent2.EventEntitlements entitlements() {
        return entitlements;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RecordingDetails through its accessors, so a different implementation with
        // equal values also compares equal.
        if (o instanceof RecordingDetails) {
            RecordingDetails that = (RecordingDetails) o;
            // Required properties are compared directly; optional ones use a null ternary where
            // two nulls are equal.
            return (this.recordingDetailsFragment.equals(that.recordingDetailsFragment()))
                 && ((this.entitlements == null) ? (that.entitlements() == null) : this.entitlements.equals(that.entitlements()))
                 && ((this.personalEventInfo == null) ? (that.personalEventInfo() == null) : this.personalEventInfo.equals(that.personalEventInfo()))
                 && (this.channelEventFragment.equals(that.channelEventFragment()))
                 && ((this.channelId == null) ? (that.channelId() == null) : this.channelId.equals(that.channelId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Five multiply-then-XOR rounds in property order, with 0 for a null property; if all five
        // hashed to 0 the result would be 1000003 to the fifth power, wrapped by int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.recordingDetailsFragment.hashCode();
        h *= 1000003;
        h ^= (entitlements == null) ? 0 : this.entitlements.hashCode();
        h *= 1000003;
        h ^= (personalEventInfo == null) ? 0 : this.personalEventInfo.hashCode();
        h *= 1000003;
        h ^= this.channelEventFragment.hashCode();
        h *= 1000003;
        h ^= (channelId == null) ? 0 : this.channelId.hashCode();
        return h;
    }

    @Override
    public PersonalEventInfo personalEventInfo() {
        return personalEventInfo;
    }

    @Override
    public RecordingDetailsFragment recordingDetailsFragment() {
        return recordingDetailsFragment;
    }

    @Override
    public RecordingDetails.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "RecordingDetails{"
            + "recordingDetailsFragment=" + recordingDetailsFragment + ", "
            + "entitlements=" + entitlements + ", "
            + "personalEventInfo=" + personalEventInfo + ", "
            + "channelEventFragment=" + channelEventFragment + ", "
            + "channelId=" + channelId
            + "}";
    }

    /**
     * Assigns the arguments without checks; validation lives in the Builder.
     */
    private AutoValue_RecordingDetails(
            RecordingDetailsFragment recordingDetailsFragment,
            ChannelEvent2.EventEntitlements entitlements,
            PersonalEventInfo personalEventInfo,
            ChannelEvent2 channelEventFragment,
            String channelId) {
        this.recordingDetailsFragment = recordingDetailsFragment;
        this.entitlements = entitlements;
        this.personalEventInfo = personalEventInfo;
        this.channelEventFragment = channelEventFragment;
        this.channelId = channelId;
    }

    static final class Builder extends RecordingDetails.Builder {
        private RecordingDetailsFragment recordingDetailsFragment;
        private ChannelEvent2.EventEntitlements entitlements;
        private PersonalEventInfo personalEventInfo;
        private ChannelEvent2 channelEventFragment;
        private String channelId;
        Builder() {
        }
        /**
         * Seeds the builder from the source's accessors; used by toBuilder().
         */
        private Builder(RecordingDetails source) {
            this.recordingDetailsFragment = source.recordingDetailsFragment();
            this.entitlements = source.entitlements();
            this.personalEventInfo = source.personalEventInfo();
            this.channelEventFragment = source.channelEventFragment();
            this.channelId = source.channelId();
        }

        @Override
        public RecordingDetails build() {
            // Gathers every unset required name before throwing, e.g. "Missing required
            // properties: recordingDetailsFragment channelEventFragment" when neither was set.
            String missing = "";
            if (this.recordingDetailsFragment == null) {
                missing += " recordingDetailsFragment";
            }
            if (this.channelEventFragment == null) {
                missing += " channelEventFragment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RecordingDetails(
                this.recordingDetailsFragment,
                this.entitlements,
                this.personalEventInfo,
                this.channelEventFragment,
                this.channelId);
        }

        @Override
        public RecordingDetails.Builder channelEventFragment(ChannelEvent2 channelEventFragment) {
            // Rejects null immediately with NullPointerException, while the optional setters
            // accept null and can clear a value.
            if (channelEventFragment == null) {
                throw new NullPointerException("Null channelEventFragment");
            }
            this.channelEventFragment = channelEventFragment;
            return this;
        }

        @Override
        public RecordingDetails.Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public RecordingDetails.Builder entitlements(ChannelEvent2.EventEntitlements entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        @Override
        public RecordingDetails.Builder personalEventInfo(PersonalEventInfo personalEventInfo) {
            this.personalEventInfo = personalEventInfo;
            return this;
        }

        @Override
        public RecordingDetails.Builder recordingDetailsFragment(RecordingDetailsFragment recordingDetailsFragment) {
            // Same immediate null check; build() then only catches a builder where this was never
            // called.
            if (recordingDetailsFragment == null) {
                throw new NullPointerException("Null recordingDetailsFragment");
            }
            this.recordingDetailsFragment = recordingDetailsFragment;
            return this;
        }

    }

}
