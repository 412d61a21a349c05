// Stand-in for ExoPlayer 2.11 source.SampleStream under its obfuscated name g0, with the vendor's load abort (only
// 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source;

public interface g0 {

    /** Abandons the load in progress, so the next chunk is chosen again. */
    void j();
}
