// Stand-in for ExoPlayer 2.11 Timeline (only 2.14.2 is served, whose API the player SDK does not match): windows
// and periods of the media being played.
package com.google.android.exoplayer2;

public abstract class Timeline {

    /** A window of the timeline: the part that can be played. */
    public static class Window {

        /** Duration of the window in milliseconds, or {@link C#TIME_UNSET}. */
        public long f = C.TIME_UNSET;

        /** Index of the first period in the window. */
        public int j;

        /** Index of the last period in the window. */
        public int k;

        /** Start of the window in wall-clock milliseconds, or {@link C#TIME_UNSET}. */
        public long m = C.TIME_UNSET;

        /** Default start position in the window, in microseconds. */
        public long defaultPositionUs;

        /** Position of the window's start in its first period, in microseconds. */
        public long positionInFirstPeriodUs;

        /** The window's duration in milliseconds ({@link #f}). */
        public long c() {
            return f;
        }

        /** The default start position in milliseconds. */
        public long d() {
            return defaultPositionUs == C.TIME_UNSET ? C.TIME_UNSET : defaultPositionUs / 1000;
        }
    }

    /** A period of the timeline: one piece of media, such as a DASH period. */
    public static class Period {

        /** Identifier of the period. */
        public Object id;

        /** Index of the window the period belongs to. */
        public int windowIndex;

        /** Duration of the period in microseconds, or {@link C#TIME_UNSET}. */
        public long durationUs = C.TIME_UNSET;

        /** Position of the period's start in its window, in microseconds. */
        public long positionInWindowUs;

        /** Position of the period's start in its window, in milliseconds. */
        public long k() {
            return positionInWindowUs / 1000;
        }
    }

    /** True when the timeline has no windows. */
    public boolean p() {
        return o() == 0;
    }

    /** The number of windows. */
    public abstract int o();

    /** The number of periods. */
    public abstract int periodCount();

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window m(int windowIndex, Window window);

    /** Fills period with the period at periodIndex and returns it; setIds also fills its id. */
    public abstract Period g(int periodIndex, Period period, boolean setIds);

    /** Fills period with the period at periodIndex, without its id, and returns it. */
    public final Period f(int periodIndex, Period period) {
        return g(periodIndex, period, false);
    }
}
