// Stand-in for ExoPlayer 2.11 trackselection.FixedTrackSelection under its obfuscated name x0.c_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.x0;

import com.google.android.exoplayer2.source.l0;
import com.google.android.exoplayer2.source.n0.l_2;
import com.google.android.exoplayer2.source.n0.m;

import java.util.List;

public final class c_2 extends a_2 {

    private final int reason;
    private final Object data;

    /** A selection of one track of the group, with its reason and data. */
    public c_2(l0 group, int track, int reason, Object data) {
        super(group, track);
        this.reason = reason;
        this.data = data;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int m() {
        return reason;
    }

    @Override
    public Object o() {
        return data;
    }

    @Override
    public void j(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends l_2> queue, m[] mediaChunkIterators) {
    }
}
