// Stand-in for ExoPlayer 2.11 Player under its obfuscated name j0 (only 2.14.2 is served, whose API the player
// SDK does not match).
package com.google.android.exoplayer2;

public interface j0 {

    /** The current timeline. */
    t0 x();

    /** The index of the period being played. */
    int m();
}
