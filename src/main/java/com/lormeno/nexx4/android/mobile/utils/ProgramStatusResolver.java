/*
 * Maps a start and end date to a ProgramStatus using the current Clock time. The ongoing check
 * comes first, then past if the start is before now, otherwise future.
 */
package com.lormeno.nexx4.android.mobile.utils;

import app.util.clock.TimeUtils;
import app.util.clock.Clock;

import java.util.Date;

public class ProgramStatusResolver {

    public static ProgramStatus getEventStatus(Date eventStart, Date eventEnd) {
        if (TimeUtils.isOngoing(eventStart, eventEnd)) {
            return ProgramStatus.EVENT_ONGOING;
        }

        // Checked after the ongoing test, so a start before now that is not ongoing counts as
        // past. The end date is not checked here.
        if (TimeUtils.isBefore(eventStart, Clock.getDate())) {
            return ProgramStatus.EVENT_PAST;
        }

        return ProgramStatus.EVENT_FUTURE;
    }

    public static ProgramStatus getRecordingStatus(Date recordingStart, Date recordingEnd) {
        if (TimeUtils.isOngoing(recordingStart, recordingEnd)) {
            return ProgramStatus.RECORDING_ONGOING;
        }

        if (TimeUtils.isBefore(recordingStart, Clock.getDate())) {
            return ProgramStatus.RECORDING_RECORDED;
        }

        return ProgramStatus.RECORDING_PLANNED;
    }
}
