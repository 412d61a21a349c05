// Stand-in for ExoPlayer 2.11 source.hls.HlsManifest under its obfuscated name k_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.source.hls.playlist.e_2;

public final class k_2 {

    /** The master playlist. */
    public final e_2 a;

    /** A manifest of the master playlist. */
    public k_2(e_2 masterPlaylist) {
        this.a = masterPlaylist;
    }
}
