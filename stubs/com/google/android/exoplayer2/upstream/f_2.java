// Stand-in for ExoPlayer 2.11 upstream.BandwidthMeter under its obfuscated name f_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.upstream;

public interface f_2 {

    /** The estimated bandwidth in bits per second. */
    long f();
}
