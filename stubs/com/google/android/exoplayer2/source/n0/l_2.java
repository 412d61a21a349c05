// Stand-in for ExoPlayer 2.11 source.chunk.MediaChunk under its obfuscated name n0.l_2 (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2.source.n0;

import com.google.android.exoplayer2.b0;

public abstract class l_2 extends d_2 {

    /** A media chunk of a track in the given format spanning startTimeUs to endTimeUs. */
    protected l_2(b0 trackFormat, long startTimeUs, long endTimeUs) {
        super(trackFormat, startTimeUs, endTimeUs);
    }
}
