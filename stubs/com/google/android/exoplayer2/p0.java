// Stand-in for ExoPlayer 2.11 RendererCapabilities under its obfuscated name p0 (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2;

public interface p0 {

    /** The track type this renderer plays. */
    int i();

    /** The support flags for the format: 4 handled, 0 unsupported, 0x20 tunneling. */
    int b(b0 format) throws ExoPlaybackException;
}
