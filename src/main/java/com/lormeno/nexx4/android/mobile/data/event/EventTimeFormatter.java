/*
 * Formats an event's start or end as HH:mm text. With the start-over shift on, the start moves
 * earlier by the event's startOverTVBeforeTime and the end moves later by its
 * startOverTVAfterTime, each through TimeUtils.shift. A null event gives null, and a null margin
 * leaves that time unshifted.
 */
package com.lormeno.nexx4.android.mobile.data.event;

import com.lormeno.nexx4.android.mobile.data.models.Event;

import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import java.util.Date;

public class EventTimeFormatter {

    public static String startTimeText(Event event, boolean showStartOverTVShift) {
        if (event != null) {
            Date start = event.start();
            if (showStartOverTVShift) {
                Integer startOverTVAfterTime = event.startOverTVBeforeTime();
                if (startOverTVAfterTime != null) {
                    // The before-time is negated so the shift goes backwards: a value of 5 becomes
                    // shift(start, -5).
                    start = TimeUtils.shift(start, -startOverTVAfterTime);
                }
            }
            return DateUtils.formatTime(start, "HH:mm");
        }
        return null;
    }

    public static String endTimeText(Event event, boolean showStartOverTVShift) {
        if (event != null) {
            Date end = event.end();
            if (showStartOverTVShift) {
                Integer startOverTVAfterTime = event.startOverTVAfterTime();
                if (startOverTVAfterTime != null) {
                    end = TimeUtils.shift(end, startOverTVAfterTime);
                }
            }
            return DateUtils.formatTime(end, "HH:mm");
        }
        return null;
    }
}
