// Stand-in for ExoPlayer 2.11 Timeline under its obfuscated name t0 (only 2.14.2 is served, whose API the
// player SDK does not match): a timeline of single-period windows given by their durations.
package com.google.android.exoplayer2;

public class t0 extends Timeline {

    /** The timeline without windows. */
    public static final t0 EMPTY = new t0(new long[0]);

    /** The window and period type under the obfuscated name the SDK uses. */
    public static class c_2 extends Timeline.Window {
    }

    /** The period type under the obfuscated name the SDK uses. */
    public static class b_2 extends Timeline.Period {
    }

    private final long[] windowDurationsUs;

    /** A timeline with one window, each one period long, per given duration in microseconds. */
    public t0(long[] windowDurationsUs) {
        this.windowDurationsUs = windowDurationsUs.clone();
    }

    @Override
    public int o() {
        return windowDurationsUs.length;
    }

    @Override
    public int periodCount() {
        return windowDurationsUs.length;
    }

    @Override
    public Window m(int windowIndex, Window window) {
        long durationUs = windowDurationsUs[windowIndex];
        window.f = durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
        window.j = windowIndex;
        window.k = windowIndex;
        window.defaultPositionUs = 0;
        window.positionInFirstPeriodUs = 0;
        return window;
    }

    @Override
    public Period g(int periodIndex, Period period, boolean setIds) {
        period.id = setIds ? Integer.valueOf(periodIndex) : null;
        period.windowIndex = periodIndex;
        period.durationUs = windowDurationsUs[periodIndex];
        period.positionInWindowUs = 0;
        return period;
    }
}
