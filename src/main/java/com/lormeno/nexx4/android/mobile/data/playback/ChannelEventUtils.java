/*
 * Static helpers that test whether a date falls inside a channel event and format an event's start
 * time.
 */
package com.lormeno.nexx4.android.mobile.data.playback;

import app.fragment.ChannelEvent2;
import app.util.date.DateUtils;

import java.util.Date;

public class ChannelEventUtils {

    public static boolean isWithinEvent(ChannelEvent2 channelEvent, Date reference) {
        // Both bounds are exclusive: a reference equal to start or end gives false, as does null.
        return reference != null && reference.after(channelEvent.getStart()) && reference.before(channelEvent.getEnd());
    }

    public static String formatStartTime(ChannelEvent2 event) {
        return DateUtils.formatTime(event.getStart(), "HH:mm");
    }
}
