/*
 * Immutable value holder for one event's detail data: an event details fragment, optional
 * entitlements, optional personal info, a channel event fragment, optional channel info and an
 * optional channel id. Instances come from the nested Builder, whose setters reject null for the
 * two required parts and whose build() refuses to construct until both are set. toBuilder() goes
 * the other way and seeds a Builder from an existing instance. equals, hashCode and toString all
 * cover the same six properties in the same order, so instances with equal properties compare
 * equal and hash alike.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.EventDetailsFragment;
import app.fragment.PersonalEventInfo;

/**
 * Package-private and final, with a private constructor, so within this code Builder.build() is
 * the only place that creates instances; callers see them as EventDetails.
 */
final class AutoValue_EventDetails extends EventDetails {

    /**
     * Never null in a built instance: the setter rejects null and build() checks it again;
     * channelEventFragment follows the same rule.
     */
    private final EventDetailsFragment eventDetailsFragment;
    /**
     * May be null, as may personalEventInfo, channelInfo and channelId; equals and hashCode treat
     * these nulls explicitly.
     */
    private final ChannelEvent2.EventEntitlements entitlements;
    private final PersonalEventInfo personalEventInfo;
    private final ChannelEvent2 channelEventFragment;
    private final ChannelInfoFragment channelInfo;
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
    public ChannelInfoFragment channelInfo() {
        return channelInfo;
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
        // Compares against any EventDetails through its accessors rather than its fields, so this
        // can equal another EventDetails implementation holding the same values.
        if (o instanceof EventDetails) {
            EventDetails that = (EventDetails) o;
            // The two required properties are dereferenced directly because build() guarantees
            // they are set; each optional one uses a null ternary in which two nulls count as
            // equal.
            return (this.eventDetailsFragment.equals(that.eventDetailsFragment()))
                 && ((this.entitlements == null) ? (that.entitlements() == null) : this.entitlements.equals(that.entitlements()))
                 && ((this.personalEventInfo == null) ? (that.personalEventInfo() == null) : this.personalEventInfo.equals(that.personalEventInfo()))
                 && (this.channelEventFragment.equals(that.channelEventFragment()))
                 && ((this.channelInfo == null) ? (that.channelInfo() == null) : this.channelInfo.equals(that.channelInfo()))
                 && ((this.channelId == null) ? (that.channelId() == null) : this.channelId.equals(that.channelId()));
        }
        return false;
    }

    @Override
    public EventDetailsFragment eventDetailsFragment() {
        return eventDetailsFragment;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and then XORs in the next property, so property order
        // changes the result, and a null property XORs in 0. For example, if all six properties
        // hashed to 0 the result would be 1000003 to the sixth power, wrapped silently by int
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.eventDetailsFragment.hashCode();
        h *= 1000003;
        h ^= (entitlements == null) ? 0 : this.entitlements.hashCode();
        h *= 1000003;
        h ^= (personalEventInfo == null) ? 0 : this.personalEventInfo.hashCode();
        h *= 1000003;
        h ^= this.channelEventFragment.hashCode();
        h *= 1000003;
        h ^= (channelInfo == null) ? 0 : this.channelInfo.hashCode();
        h *= 1000003;
        h ^= (channelId == null) ? 0 : this.channelId.hashCode();
        return h;
    }

    @Override
    public PersonalEventInfo personalEventInfo() {
        return personalEventInfo;
    }

    @Override
    public EventDetails.Builder toBuilder() {
        // Returns a Builder preloaded with all six values, so setting one property and calling
        // build() yields a new instance while this one stays unchanged.
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "EventDetails{"
            + "eventDetailsFragment=" + eventDetailsFragment + ", "
            + "entitlements=" + entitlements + ", "
            + "personalEventInfo=" + personalEventInfo + ", "
            + "channelEventFragment=" + channelEventFragment + ", "
            + "channelInfo=" + channelInfo + ", "
            + "channelId=" + channelId
            + "}";
    }

    /**
     * Stores the arguments as given without checks; all validation happens in the Builder setters
     * and build().
     */
    private AutoValue_EventDetails(
            EventDetailsFragment eventDetailsFragment,
            ChannelEvent2.EventEntitlements entitlements,
            PersonalEventInfo personalEventInfo,
            ChannelEvent2 channelEventFragment,
            ChannelInfoFragment channelInfo,
            String channelId) {
        this.eventDetailsFragment = eventDetailsFragment;
        this.entitlements = entitlements;
        this.personalEventInfo = personalEventInfo;
        this.channelEventFragment = channelEventFragment;
        this.channelInfo = channelInfo;
        this.channelId = channelId;
    }

    /**
     * Mutable and unsynchronized; each setter returns this for chaining, and build() does not
     * reset state, so one builder can produce several instances.
     */
    static final class Builder extends EventDetails.Builder {
        private EventDetailsFragment eventDetailsFragment;
        private ChannelEvent2.EventEntitlements entitlements;
        private PersonalEventInfo personalEventInfo;
        private ChannelEvent2 channelEventFragment;
        private ChannelInfoFragment channelInfo;
        private String channelId;
        Builder() {
        }
        /**
         * Reads each property through the source's accessors; toBuilder() uses this so the new
         * builder starts from that instance's values.
         */
        private Builder(EventDetails source) {
            this.eventDetailsFragment = source.eventDetailsFragment();
            this.entitlements = source.entitlements();
            this.personalEventInfo = source.personalEventInfo();
            this.channelEventFragment = source.channelEventFragment();
            this.channelInfo = source.channelInfo();
            this.channelId = source.channelId();
        }

        @Override
        public EventDetails build() {
            // Collects the names of every unset required property before failing, so one exception
            // reports both, e.g. "Missing required properties: eventDetailsFragment
            // channelEventFragment" when neither was set.
            String missing = "";
            if (this.eventDetailsFragment == null) {
                missing += " eventDetailsFragment";
            }
            if (this.channelEventFragment == null) {
                missing += " channelEventFragment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EventDetails(
                this.eventDetailsFragment,
                this.entitlements,
                this.personalEventInfo,
                this.channelEventFragment,
                this.channelInfo,
                this.channelId);
        }

        @Override
        public EventDetails.Builder channelEventFragment(ChannelEvent2 channelEventFragment) {
            // Null is refused at once with NullPointerException, unlike the optional setters,
            // which accept null and so can clear a value.
            if (channelEventFragment == null) {
                throw new NullPointerException("Null channelEventFragment");
            }
            this.channelEventFragment = channelEventFragment;
            return this;
        }

        @Override
        public EventDetails.Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public EventDetails.Builder channelInfo(ChannelInfoFragment channelInfo) {
            this.channelInfo = channelInfo;
            return this;
        }

        @Override
        public EventDetails.Builder entitlements(ChannelEvent2.EventEntitlements entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        @Override
        public EventDetails.Builder eventDetailsFragment(EventDetailsFragment eventDetailsFragment) {
            // Same immediate null rejection as channelEventFragment; the check in build() then
            // only catches a builder on which this was never called.
            if (eventDetailsFragment == null) {
                throw new NullPointerException("Null eventDetailsFragment");
            }
            this.eventDetailsFragment = eventDetailsFragment;
            return this;
        }

        @Override
        public EventDetails.Builder personalEventInfo(PersonalEventInfo personalEventInfo) {
            this.personalEventInfo = personalEventInfo;
            return this;
        }

    }

}
