// Stand-in for ExoPlayer 2.11 ExoPlayerFactory under its obfuscated name x (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.f_2;
import com.google.android.exoplayer2.x0.h_2;

public final class x {

    private x() {
    }

    /**
     * A new player on the looper. The playback engine that would drive the renderers, track selector, load control
     * and bandwidth meter is not rebuilt, so the player only keeps its state.
     */
    public static ExoPlayer a(Context context, Renderer[] renderers, h_2 trackSelector, d0 loadControl,
            f_2 bandwidthMeter, Looper looper, int options) {
        return new ExoPlayerImpl(looper);
    }
}
