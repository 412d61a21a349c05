/*
 * Immutable AutoValue snapshot of the guide screen: the channel list in view, its loaded channels,
 * events keyed by channel id, and the selected date. AutoValue generates value-based equals, which
 * the presenter's distinctUntilChanged streams compare with. Changes are made through toBuilder()
 * copies, and the list and map held here are not copied by this class.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.fragment.ChannelEvent2;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class HorizontalTVGuideState {

    public abstract List<Channel> getChannels();

    public abstract ChannelList getChannelList();

    /**
     * Keys are channel ids, as the reducer reads them from each channel's info fragment; each
     * value holds that channel's events.
     */
    public abstract Map<String, List<ChannelEvent2>> getEvents();

    public abstract Date getDate();

    public abstract HorizontalTVGuideStateBuilder toBuilder();

    public static HorizontalTVGuideStateBuilder builder() {
        return new AutoValue_HorizontalTVGuideState.Builder();
    }

    @AutoValue.Builder
    public abstract static class HorizontalTVGuideStateBuilder {

        public abstract HorizontalTVGuideStateBuilder setChannels(List<Channel> channels);

        public abstract HorizontalTVGuideStateBuilder setChannelList(ChannelList channelList);

        public abstract HorizontalTVGuideStateBuilder setEvents(Map<String, List<ChannelEvent2>> events);

        public abstract HorizontalTVGuideStateBuilder setDate(Date date);

        public abstract HorizontalTVGuideState build();
    }
}
