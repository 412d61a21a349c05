// Stand-in for ExoPlayer 2.11 source.chunk.Chunk under its obfuscated name n0.d_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.source.n0;

import com.google.android.exoplayer2.b0;

public abstract class d_2 {

    /** The format of the chunk's track. */
    public final b0 c;

    /** Start time of the chunk's media in microseconds. */
    public final long f;

    /** End time of the chunk's media in microseconds. */
    public final long g;

    /** A chunk of a track in the given format spanning startTimeUs to endTimeUs. */
    protected d_2(b0 trackFormat, long startTimeUs, long endTimeUs) {
        this.c = trackFormat;
        this.f = startTimeUs;
        this.g = endTimeUs;
    }
}
