// Stand-in for ExoPlayer 2.11 source.chunk.MediaChunkIterator under its obfuscated name n0.m (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.n0;

public interface m {

    /** Moves to the next chunk; false when there is none. */
    boolean next();

    /** Start time of the current chunk in microseconds. */
    long a();

    /** End time of the current chunk in microseconds. */
    long b();
}
