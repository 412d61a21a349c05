// Stand-in for ExoPlayer 2.11 metadata.MetadataRenderer (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2.metadata;

import android.os.Looper;

import com.google.android.exoplayer2.w0.f_2;
import com.google.android.exoplayer2.w0.g_2;

public final class MetadataRenderer extends g_2 {

    /** A metadata renderer telling output about metadata, on the looper. */
    public MetadataRenderer(f_2 output, Looper outputLooper) {
        super(output, outputLooper);
    }
}
