// Stand-in for ExoPlayer 2.11 text.TextRenderer under its obfuscated name k_2 (only 2.14.2 is served, whose API the
// player SDK does not match). Subtitle rendering is not rebuilt: the renderer takes text formats its decoder factory
// knows and shows no cues.
package com.google.android.exoplayer2.text;

import android.os.Looper;

import com.google.android.exoplayer2.b0;

public final class k_2 extends com.google.android.exoplayer2.t {

    private final j_2 output;
    private final g_2 decoderFactory;

    /** A text renderer telling output about cues, on the looper, with decoders from decoderFactory. */
    public k_2(j_2 output, Looper outputLooper, g_2 decoderFactory) {
        super(3);
        this.output = output;
        this.decoderFactory = decoderFactory;
    }

    /** 4 when the decoder factory has a decoder for the format, else 0. */
    @Override
    public int b(b0 format) {
        return decoderFactory.b(format) ? 4 : 0;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public void v(long positionUs, long elapsedRealtimeUs) {
    }
}
