/*
 * Holds the grid guide's channels, selected channel list, events grouped under string keys, and
 * date as an immutable value. Values are made only by the nested Builder, either fresh or via
 * toBuilder() from an existing state. The setters reject null for channels, events and date, and
 * build() also fails if any of those three was never set. Equality and hash treat channelList as
 * the only nullable field and compare the rest directly.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.fragment.ChannelEvent2;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The value class of {@link HorizontalTVGuideState}, written as AutoValue would generate it. The
 * channel list may be null (the reducer's initial state has none); every other property is
 * required.
 */
final class AutoValue_HorizontalTVGuideState extends HorizontalTVGuideState {

    private final List<Channel> channels;
    private final ChannelList channelList;
    private final Map<String, List<ChannelEvent2>> events;
    private final Date date;

    /**
     * Keeps the references as given without copying, so if a caller later mutates the passed list,
     * map or date, this state sees the change too.
     */
    private AutoValue_HorizontalTVGuideState(List<Channel> channels, ChannelList channelList,
                                             Map<String, List<ChannelEvent2>> events, Date date) {
        this.channels = channels;
        this.channelList = channelList;
        this.events = events;
        this.date = date;
    }

    @Override
    public List<Channel> getChannels() {
        return channels;
    }

    @Override
    public ChannelList getChannelList() {
        return channelList;
    }

    @Override
    public Map<String, List<ChannelEvent2>> getEvents() {
        return events;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "HorizontalTVGuideState{"
                + "channels=" + channels + ", "
                + "channelList=" + channelList + ", "
                + "events=" + events + ", "
                + "date=" + date
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HorizontalTVGuideState) {
            HorizontalTVGuideState that = (HorizontalTVGuideState) o;
            // channels, events and date are dereferenced without a null check, relying on build()
            // having rejected null; channelList alone uses the null-aware comparison.
            return this.channels.equals(that.getChannels())
                    && (this.channelList == null ? that.getChannelList() == null : this.channelList.equals(that.getChannelList()))
                    && this.events.equals(that.getEvents())
                    && this.date.equals(that.getDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= channels.hashCode();
        h$ *= 1000003;
        // A null channelList contributes 0 to the hash, matching the null branch in equals.
        h$ ^= (channelList == null) ? 0 : channelList.hashCode();
        h$ *= 1000003;
        h$ ^= events.hashCode();
        h$ *= 1000003;
        h$ ^= date.hashCode();
        return h$;
    }

    @Override
    public HorizontalTVGuideState.HorizontalTVGuideStateBuilder toBuilder() {
        // Returns a builder preloaded with this state's four properties, so a caller can change
        // one field and build a new state while this one stays unchanged.
        return new Builder(this);
    }

    static final class Builder extends HorizontalTVGuideState.HorizontalTVGuideStateBuilder {
        private List<Channel> channels;
        private ChannelList channelList;
        private Map<String, List<ChannelEvent2>> events;
        private Date date;

        Builder() {
        }

        /**
         * A builder that starts from the properties of source.
         */
        private Builder(HorizontalTVGuideState source) {
            // Copies through the getters without the setters' null checks; a source made by
            // build() already has non-null channels, events and date.
            this.channels = source.getChannels();
            this.channelList = source.getChannelList();
            this.events = source.getEvents();
            this.date = source.getDate();
        }

        @Override
        public HorizontalTVGuideState.HorizontalTVGuideStateBuilder setChannels(List<Channel> channels) {
            // Fails at the call rather than at build(), so the stack trace points to the caller
            // that passed null.
            if (channels == null) {
                throw new NullPointerException("Null channels");
            }
            this.channels = channels;
            return this;
        }

        @Override
        public HorizontalTVGuideState.HorizontalTVGuideStateBuilder setChannelList(ChannelList channelList) {
            // There is no check here: passing null to clear the channel list is allowed, and
            // build() does not require this property.
            this.channelList = channelList;
            return this;
        }

        @Override
        public HorizontalTVGuideState.HorizontalTVGuideStateBuilder setEvents(Map<String, List<ChannelEvent2>> events) {
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }

        @Override
        public HorizontalTVGuideState.HorizontalTVGuideStateBuilder setDate(Date date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }

        @Override
        public HorizontalTVGuideState build() {
            // Only the three required fields are checked; e.g. a fresh builder given just a date
            // fails with "Missing required properties: channels events".
            String missing = "";
            if (this.channels == null) {
                missing += " channels";
            }
            if (this.events == null) {
                missing += " events";
            }
            if (this.date == null) {
                missing += " date";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_HorizontalTVGuideState(this.channels, this.channelList, this.events, this.date);
        }
    }
}
