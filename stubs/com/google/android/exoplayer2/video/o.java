// Stand-in for ExoPlayer 2.11 video.VideoRendererEventListener under its obfuscated name o (only 2.14.2 is served,
// whose
// API the player SDK does not match).
package com.google.android.exoplayer2.video;

import android.view.Surface;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.u0.d_2;

public interface o {

    /** A decoder was initialized. */
    void a(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /** A frame was rendered to the surface for the first time. */
    void b(Surface surface);

    /** Frames were dropped. */
    void c(int count, long elapsedMs);

    /** The input format changed. */
    void d(b0 format);

    /** The renderer was enabled. */
    void e(d_2 counters);

    /** The renderer was disabled. */
    void f(d_2 counters);

    /** The video size changed. */
    void g(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
