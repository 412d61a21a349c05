package com.branovex.utils;

/**
 * Conversions between the time units the player uses. Unset times are passed through the plain
 * arithmetic, so callers check for them first.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Microseconds to milliseconds, rounded down.
     */
    public static long usToMs(long timeUs) {
        return timeUs / 1000L;
    }

    /**
     * Milliseconds to microseconds.
     */
    public static long toMicros(long timeMs) {
        return timeMs * 1000L;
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
