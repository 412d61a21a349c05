// Stand-in for ExoPlayer 2.11 source.dash.manifest.DashManifest under its obfuscated name b_2, in the vendor's field
// layout (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.util.List;

public final class b_2 {

    /** Availability start time in wall-clock milliseconds, or TIME_UNSET. */
    public final long a;
    /** Duration of the presentation in milliseconds, or TIME_UNSET. */
    public final long b;
    /** Minimum buffer time in milliseconds. */
    public final long c;
    /** True for a dynamic (live) presentation. */
    public final boolean d;
    /** True for a dynamic presentation that already states its full duration, that is an ended event. */
    public final boolean e;
    /** Time shift buffer depth in milliseconds, or TIME_UNSET. */
    public final long f;
    /** Suggested presentation delay in milliseconds, or TIME_UNSET. */
    public final long g;
    /** Minimum update period in milliseconds, or TIME_UNSET. */
    public final long h;
    /** Publish time in wall-clock milliseconds, or TIME_UNSET. */
    public final long i;
    /** The UTC timing element, or null. */
    public final m j;
    /** The location to reload the manifest from, or null. */
    public final Uri k;

    private final List<f_2> periods;

    /** A manifest with every field given. */
    public b_2(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic,
            long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long minUpdatePeriodMs, long publishTimeMs,
            m utcTiming, Uri location, List<f_2> periods) {
        this.a = availabilityStartTimeMs;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.e = dynamic && durationMs != C.TIME_UNSET;
        this.f = timeShiftBufferDepthMs;
        this.g = suggestedPresentationDelayMs;
        this.h = minUpdatePeriodMs;
        this.i = publishTimeMs;
        this.j = utcTiming;
        this.k = location;
        this.periods = periods;
    }

    /** The number of periods. */
    public int e() {
        return periods.size();
    }

    /** The period at index. */
    public f_2 d(int index) {
        return periods.get(index);
    }

    /** Start of the period at index in microseconds. */
    public long f(int index) {
        return d(index).b * 1000;
    }

    /** Duration of the period at index in microseconds, or TIME_UNSET. */
    public long g(int index) {
        if (index == periods.size() - 1) {
            return b == C.TIME_UNSET ? C.TIME_UNSET : (b - d(index).b) * 1000;
        }
        return (d(index + 1).b - d(index).b) * 1000;
    }
}
