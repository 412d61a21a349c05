// Stand-in for ExoPlayer 2.11 upstream.Allocator under its obfuscated name e_2 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.upstream;

public interface e_2 {

    /** The number of bytes allocated now. */
    int d();
}
