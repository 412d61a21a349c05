// Stand-in for ExoPlayer 2.11 RendererConfiguration under its obfuscated name q0 (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2;

public final class q0 {

    /** The configuration without tunneling. */
    public static final q0 a = new q0(0);

    /** The audio session used for tunneling, or 0 for none. */
    public final int tunnelingAudioSessionId;

    /** A configuration with the given tunneling audio session. */
    public q0(int tunnelingAudioSessionId) {
        this.tunnelingAudioSessionId = tunnelingAudioSessionId;
    }
}
