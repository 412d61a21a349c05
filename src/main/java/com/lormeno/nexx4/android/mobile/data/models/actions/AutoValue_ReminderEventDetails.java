/*
 * Immutable holder for a reminder's event fragment plus optional entitlements and channel info,
 * created through the nested Builder, which starts empty here. Only the event is required: its
 * setter refuses null and build() refuses to construct without it. equals, hashCode and toString
 * cover the three properties in the same order.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import app.fragment.ChannelInfoFragment;
import app.fragment.EntitlementsFragment;
import app.fragment.ReminderEventDetailsFragment;

final class AutoValue_ReminderEventDetails extends ReminderEventDetails {

    /**
     * The only required property; never null in a built instance.
     */
    private final ReminderEventDetailsFragment event;
    private final EntitlementsFragment entitlements;
    private final ChannelInfoFragment channelInfo;

    @Override
    public ChannelInfoFragment channelInfo() {
        return channelInfo;
    }

    @Override
    public EntitlementsFragment entitlements() {
        return entitlements;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ReminderEventDetails through its accessors, not only this class.
        if (o instanceof ReminderEventDetails) {
            ReminderEventDetails that = (ReminderEventDetails) o;
            // event is compared directly since it is always set; entitlements and channelInfo
            // treat two nulls as equal.
            return (this.event.equals(that.event()))
                 && ((this.entitlements == null) ? (that.entitlements() == null) : this.entitlements.equals(that.entitlements()))
                 && ((this.channelInfo == null) ? (that.channelInfo() == null) : this.channelInfo.equals(that.channelInfo()));
        }
        return false;
    }

    @Override
    public ReminderEventDetailsFragment event() {
        return event;
    }

    @Override
    public int hashCode() {
        // Three multiply-then-XOR rounds; with entitlements and channelInfo both null they XOR in
        // 0, so the result depends only on the event's hash and the fixed multipliers.
        int h = 1;
        h *= 1000003;
        h ^= this.event.hashCode();
        h *= 1000003;
        h ^= (entitlements == null) ? 0 : this.entitlements.hashCode();
        h *= 1000003;
        h ^= (channelInfo == null) ? 0 : this.channelInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ReminderEventDetails{"
            + "event=" + event + ", "
            + "entitlements=" + entitlements + ", "
            + "channelInfo=" + channelInfo
            + "}";
    }

    private AutoValue_ReminderEventDetails(
            ReminderEventDetailsFragment event,
            EntitlementsFragment entitlements,
            ChannelInfoFragment channelInfo) {
        this.event = event;
        this.entitlements = entitlements;
        this.channelInfo = channelInfo;
    }

    static final class Builder extends ReminderEventDetails.Builder {
        private ReminderEventDetailsFragment event;
        private EntitlementsFragment entitlements;
        private ChannelInfoFragment channelInfo;
        Builder() {
        }

        @Override
        public ReminderEventDetails build() {
            // Only event is checked; leaving entitlements or channelInfo unset simply builds with
            // null.
            String missing = "";
            if (this.event == null) {
                missing += " event";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ReminderEventDetails(
                this.event,
                this.entitlements,
                this.channelInfo);
        }

        /**
         * Accepts null, which clears any earlier channel info; entitlements behaves the same way.
         */
        @Override
        public ReminderEventDetails.Builder channelInfo(ChannelInfoFragment channelInfo) {
            this.channelInfo = channelInfo;
            return this;
        }

        @Override
        public ReminderEventDetails.Builder entitlements(EntitlementsFragment entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        @Override
        public ReminderEventDetails.Builder event(ReminderEventDetailsFragment event) {
            if (event == null) {
                throw new NullPointerException("Null event");
            }
            this.event = event;
            return this;
        }

    }

}
