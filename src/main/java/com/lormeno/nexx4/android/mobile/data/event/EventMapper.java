package com.lormeno.nexx4.android.mobile.data.event;

import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;

import app.cast.EventDetailsQuery;
import app.cast.PlayerChannelAndEventsQuery;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PersonalEventInfo;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.PlayerEventInfo;
import app.fragment.RecordingPlaybackFragment;
import app.fragment.SeriesInfoFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventMapper {

    /**
     * Maps each query item to an Event on the same channel, keeping order. Null events give null
     * rather than an empty list. When events is non-null, channelInfo must be non-null.
     */
    public static List<Event> toEvents(PlayerChannelEventInfoFragment channelInfo, PlayerChannelAndEventsQuery.Events events) {
        if (events != null) {
            List<Event> list = new ArrayList<>();
            for (PlayerChannelAndEventsQuery.Item item : events.getItems()) {
                list.add(toEvent(item, channelInfo.getFragments().getChannelInfo()));
            }
            return list;
        }
        return null;
    }

    private static Event toEvent(PlayerChannelAndEventsQuery.Item eventData, ChannelInfoFragment channelData) {
        return ProgramStateHelper.createEvent(
                eventData.getFragments().getEventInfo().getFragments().getEventInfo(),
                eventData.getFragments().getEventInfo().backgroundImage(),
                channelData,
                getStreamInfo(eventData),
                null,
                eventData.getFragments().getEventInfo().startOverPlaybackStartPosition(),
                eventData.getFragments().getEventInfo().startOverPlaybackContinuePosition(),
                eventData.getFragments().getEventInfo().startOverPlaybackStopPosition()
        );
    }

    /**
     * Gets the series info of the item's event.
     *
     * @param eventInfo The query item holding the event.
     *
     * @return The SeriesInfoFragment, or null.
     */
    private static SeriesInfoFragment getStreamInfo(PlayerChannelAndEventsQuery.Item eventInfo) {
        // metadata() is never null; only the series info inside may be missing, and then null
        // is returned.
        PlayerEventInfo.SeriesInfo seriesinfo = eventInfo.getFragments().getEventInfo().metadata().seriesInfo();

        if (seriesinfo != null) {
            return seriesinfo.getFragments().getSeriesInfoFragment();
        }

        return null;

    }

    /**
     * Get the channel id of the channel info object.
     *
     * @param channelInfo Information about the channel.
     *
     * @return the Channel id.
     */
    public static String channelIdOf(ChannelInfoFragment channelInfo) {
        String channelId = channelInfo.getId();

        return channelId;
    }

    /**
     * The id of the channel that an event's details name.
     */
    public static String channelIdOf(EventDetailsQuery.Data event) {
        return channelIdOf(event.getEvent().getFragments().getEventDetailsFragment().getChannel().getFragments()
                .getChannelInfoFragment());
    }

    /**
     * Gets the end time of the event in milliseconds.
     *
     * @param event - event to extract end timestamp converted to millis
     *
     * @return millis of end timestamp
     */
    public static long endMillis(Event event) {
        // Returns -1 for a null event; callers must treat -1 as "no event", not as a time.
        if (event != null) {
            return event.end().getTime();
        }

        return -1;
    }

    public static boolean canPauseLiveTV(Event event) {
        // False when there is no event or it has no entitlements.
        if (event != null && event.entitlements() != null) {
            return event.entitlements().pauseLiveTV();
        }

        return false;
    }

    public static boolean canCatchup(Event event) {
        // True when either catch-up or restart is entitled.
        return event != null
                && event.entitlements() != null
                && (event.entitlements().catchupTV()
                || event.entitlements().restartTV());
    }

    /**
     * Gets the start time of the event in milliseconds.
     *
     * @param event - event to extract start timestamp converted to millis
     *
     * @return millis of start timestamp
     */
    public static long startMillis(Event event) {
        if (event != null) {
            return event.start().getTime();
        }

        return -1;
    }

    /**
     * Builds an event spanning startTime to endTime with the fixed title "guardTimeEventTitle".
     * Only the id, times, parental rating, message and catch-up flag come from the arguments;
     * every other field is zero, null or false.
     */
    public static Event createGuardTimeEvent(String eventId, Date startTime, Date endTime,
                                             ParentalRatingInfo parentalRatingInfo, boolean catchupEnableGuardTime,
                                             String guardTimeMessage) {
        return Event.create(eventId, "guardTimeEventTitle",
                guardTimeMessage,
                0, 0, null, startTime, endTime,
                null, null, catchupEnableGuardTime, false, null,
                parentalRatingInfo, null, null, null, false, null, null,null, null, null);
    }

    /**
     * Entitlements stay null when the channel event has none. The ppv inside Entitlements comes
     * from the event. The channelBlocked argument comes from the channel's personal info and
     * is false when chinfo or that info is null.
     */
    public static Event fromScheduleItem(RecordingPlaybackFragment.Event2 event, ParentalRatingInfo preferredRatingInfo, ChannelInfoFragment chinfo) {
        ChannelEvent2.EventEntitlements unformattedEventEntitlement = event.getFragments().getChannelEvent().getEventEntitlements();
        Entitlements eventEntitlements = null;
        if (unformattedEventEntitlement != null) {
            eventEntitlements = Entitlements.create(unformattedEventEntitlement.getFragments().getEntitlements().getRestartTV(),
                    unformattedEventEntitlement.getFragments().getEntitlements().getCatchupTV(),
                    unformattedEventEntitlement.getFragments().getEntitlements().getPauseLiveTV(),
                    unformattedEventEntitlement.getFragments().getEntitlements().getCatchupTVAvailableUntil(),
                    unformattedEventEntitlement.getFragments().getEntitlements().getNetworkRecording(),
                    unformattedEventEntitlement.getFragments().getEntitlements().getNetworkRecordingPlannableUntil(),
                    event.getFragments().getChannelEvent().getPpv(),
                    unformattedEventEntitlement.getFragments().getEntitlements().isPayPerViewAvailable());
        }
        // Use the preferred parental rating format when one is given
        ParentalRatingInfo parentalRatingInfo = event.getFragments().getChannelEvent().getParentalRating().getFragments().getParentalRatingInfo();
        // Without a preferred rating, the event's own rating is used unchanged.
        if (preferredRatingInfo != null) {
            parentalRatingInfo = FormatUtils.selectPreferredFormat(parentalRatingInfo, preferredRatingInfo);
        }

        // Extract user specific event info
        PersonalEventInfo personalEventInfo = null;
        // Personal info is optional; null here means no user-specific data.
        if(event.getFragments().getChannelEvent().getPersonalEventInfo() != null){
            personalEventInfo = event.getFragments().getChannelEvent().getPersonalEventInfo().getFragments().getPersonalEventInfo();
        }
        // Construct the event
        return Event.create(event.getFragments().getChannelEvent().getId(), event.getFragments().getChannelEvent().getTitle(),
                null, 0, 0, null, event.getFragments().getChannelEvent().getStart(),
                event.getFragments().getChannelEvent().getEnd(), event.getFragments().getChannelEvent().getStartOverTVBeforeTime(),
                event.getFragments().getChannelEvent().getStartOverTVAfterTime(),
                false, false, eventEntitlements, parentalRatingInfo, personalEventInfo, null, null, chinfo != null && chinfo.getPersonalInfo() != null &&  chinfo.getPersonalInfo().getFragments().getPersonalInfo().blocked(), chinfo, null,null, null, null);
    }

    /**
     * The first event of a loaded channel window, the one BaseStreamer makes current when no
     * entry is known yet. Null when the window holds no events.
     */
    public static Event map(PlayerChannelEventInfoFragment channelInfo, PlayerChannelAndEventsQuery.Events events) {
        List<Event> list = toEvents(channelInfo, events);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }
}
