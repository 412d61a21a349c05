/*
 * Immutable ChannelEventItem that pairs a ChannelEvent with a selected flag. Instances are created
 * only through the nested Builder, because the constructor is private. Callers set both properties
 * on the Builder and then call build. Equality works through the ChannelEventItem accessors, so an
 * instance can equal another ChannelEventItem implementation that holds the same event and flag.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;

import java.util.Objects;

/**
 * Represents the selection state of a channelEvent.
 */
final class ChannelEventSelected extends ChannelEventItem {
    private final ChannelEvent channelEvent;
    private final boolean selected;

    private ChannelEventSelected(ChannelEvent channelEvent, boolean selected) {
        this.channelEvent = channelEvent;
        this.selected = selected;
    }

    /**
     * @return the channelEvent
     */
    @Override
    public ChannelEvent channelEvent() {
        return channelEvent;
    }

    /**
     * @return true if this object represents the selected channel, false otherwise
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Compares by accessors rather than by class, so any ChannelEventItem with an equal event and
     * the same flag counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChannelEventItem) {
            ChannelEventItem that = (ChannelEventItem) o;
            return channelEvent.equals(that.channelEvent()) && selected == that.isSelected();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Mixing them with
        // the event hash keeps hashCode consistent with equals.
        return (channelEvent.hashCode() ^ 1000003) * 1000003 ^ (selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ChannelEventSelected{channelEvent=" + channelEvent + ", selected=" + selected + "}";
    }

    static final class Builder extends ChannelEventItem.Builder {
        private ChannelEvent channelEvent;
        /**
         * Boxed so that build can tell a flag that was never set (null) from an explicit false.
         */
        private Boolean selected;

        @Override
        public ChannelEventItem build() {
            // Collects every missing property before throwing. With neither property set, the
            // message is "Missing required properties: channelEvent selected".
            String missing = "";
            if (channelEvent == null) {
                missing = missing + " channelEvent";
            }
            if (selected == null) {
                missing = missing + " selected";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChannelEventSelected(channelEvent, selected);
        }

        @Override
        public ChannelEventItem.Builder channelEvent(ChannelEvent channelEvent) {
            // Rejects null at once with a NullPointerException, so build only sees null here when
            // the setter was never called.
            Objects.requireNonNull(channelEvent, "Null channelEvent");
            this.channelEvent = channelEvent;
            return this;
        }

        @Override
        public ChannelEventItem.Builder isSelected(boolean selected) {
            this.selected = selected;
            return this;
        }
    }
}
