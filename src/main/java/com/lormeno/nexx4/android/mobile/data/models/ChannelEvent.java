/*
 * Pairs a channel with its current event as an immutable AutoValue value, and provides an RxJava
 * transformer that turns each fetched list of channel events into a map from channel id to event
 * end time for the events judged ended. Equality, hash code and the diff callback's
 * areItemsTheSame all key on the channel id plus the event id, so list diffing and collection
 * lookups agree on identity. The end check can fire up to 300 seconds early, using a fresh random
 * offset per event on every emission, for channels missing from the given recently updated id
 * list.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@AutoValue
public abstract class ChannelEvent implements ItemDiffCallback.Diffable<ChannelEvent> {
    public static Builder builder() {
        return new AutoValue_ChannelEvent.Builder();
    }

    public abstract Channel channel();
    public abstract Event event();

    public static ChannelEvent create(Channel channel, Event event) {
        return ChannelEvent.builder().channel(channel).event(event).build();
    }

    /**
     * For each emitted list, builds a map of channel id to event end for ended events, skipping
     * entries without an event; the filter below drops empty maps, so subscribers are only
     * notified when at least one channel has ended. Channels not in mLastUpdatedChannelIds can
     * count as ended early, while listed channels, or any channel when the list is null, count
     * only once the real end is reached.
     */
    public static ObservableTransformer<List<ChannelEvent>, Map<String, Date>> filterEnded(List<String> mLastUpdatedChannelIds){

        return (Observable<List<ChannelEvent>> request) ->
                request.map(fetchedChannelEvents -> {
                    Timber.d("startCurrentEventUpdater(): check if channelEvents are ended");
                    Map<String, Date> mEndedChannels = new HashMap<>();
                    Date currentDate = Clock.getDate();
                    for (ChannelEvent channelEvent : fetchedChannelEvents) {
                        Event event = channelEvent.event();
                        if (event == null) {
                            continue;
                        }
                        // end time moved earlier by a random offset of up to 300 seconds
                        int randomValue = (int) randomSecondsWithinRange();
                        // The double-to-int cast truncates, so the offset is a whole 0 to 299
                        // seconds; with an end of 20:00:00 and an offset of 120, endedDate is
                        // 19:58:00, and at 19:59 that event qualifies only through the early
                        // branch.
                        Date endedDate = TimeUtils.addSeconds(event.end(), -randomValue);

                        if( endedDate.before(currentDate)
                                && mLastUpdatedChannelIds != null
                                && !mLastUpdatedChannelIds.contains(channelEvent.channel().id)){
                            // The map keeps the real end time, not the shifted endedDate used for
                            // the decision.
                            mEndedChannels.put(channelEvent.channel().id(), channelEvent.event().end());
                        }else if(event.end().compareTo(currentDate) <= 0){
                            mEndedChannels.put(channelEvent.channel().id(), channelEvent.event().end());
                        }
                    }
                    Timber.d("startCurrentEventUpdater(): channelEvents " + mEndedChannels.size() + " ended");
                    return mEndedChannels;
                })
                        .filter(data -> !data.isEmpty());
    }

    /**
     * Math.random() lies in [0, 1), so the result is a uniform double in [0, 300).
     */
    static double randomSecondsWithinRange() {
        double min = 0;
        double max = 300;
        double range = max - min;
        return Math.random() * range + min;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder channel(Channel channel);
        public abstract Builder event(Event event);
        public abstract ChannelEvent build();
    }


    @Override
    public boolean equals(Object obj) {
        return areItemsTheSame((ChannelEvent) obj);
    }

    @Override
    public int hashCode() {
        // Combines the channel id hash with the event id hash, using 0 when there is no event,
        // consistent with the identity rule in areItemsTheSame.
        return 31 * channel().id().hashCode() + (event() == null ? 0 : event().id().hashCode());
    }

    @Override
    public boolean areItemsTheSame(ChannelEvent other) {
        // Same item when channel ids match and the events are either the same reference (which
        // covers both being null) or both present with equal ids.
        return other != null
                && channel().id().equals(other.channel().id())
                && ((event() == other.event()) || (event() != null && other.event() != null && event().id().equals(other.event().id())));
    }
}
