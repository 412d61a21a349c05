package com.branovex.utils;

import com.google.android.exoplayer2.C;

/**
 * Conversions between the time units the player uses. The unset time (C.TIME_UNSET) stays unset
 * in the conversions between milliseconds and microseconds.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Microseconds to milliseconds, rounded down; the unset time stays unset.
     */
    public static long usToMs(long timeUs) {
        return timeUs == C.TIME_UNSET ? C.TIME_UNSET : timeUs / 1000L;
    }

    /**
     * Milliseconds to microseconds; the unset time stays unset.
     */
    public static long toMicros(long timeMs) {
        return timeMs == C.TIME_UNSET ? C.TIME_UNSET : timeMs * 1000L;
    }

    /**
     * Nanoseconds to milliseconds, rounded down.
     */
    public static long nanosToMs(long timeNs) {
        return timeNs / 1000000L;
    }

    /**
     * Seconds to milliseconds.
     */
    public static long secondsToMs(long timeS) {
        return timeS * 1000L;
    }
}
