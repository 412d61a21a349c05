// Stand-in for ExoPlayer 2.11 Renderer under its obfuscated name n0 (only 2.14.2 is served, whose API the player
// SDK does not match).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.g0;

public interface n0 extends PlayerMessage.Target {

    /** The track type this renderer plays (1 audio, 2 video, 3 text, 4 metadata). */
    int i();

    /** The sample stream being read, or null. */
    g0 g();

    /** True when the renderer has rendered everything. */
    boolean c();

    /** True when the renderer can render at the current position. */
    boolean d();

    /** Renders up to positionUs. */
    void v(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;
}
