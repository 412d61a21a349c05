// Stand-in for ExoPlayer 2.11 metadata.MetadataRenderer under its obfuscated name w0.g_2 (only 2.14.2 is served, whose
// API the player SDK does not match). Reading samples is not rebuilt: the renderer takes metadata formats and
// emits nothing.
package com.google.android.exoplayer2.w0;

import android.os.Looper;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.t;

public class g_2 extends t {

    private final f_2 output;

    /** A metadata renderer telling output about metadata, on the looper. */
    public g_2(f_2 output, Looper outputLooper) {
        super(4);
        this.output = output;
    }

    /** 4 for metadata formats (ID3, EMSG, SCTE-35), else 0. */
    @Override
    public int b(b0 format) {
        return com.google.android.exoplayer2.util.q.h(format.j) == 4 ? 4 : 0;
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
