// Stand-in for ExoPlayer 2.11 audio.AudioRendererEventListener under its obfuscated name l_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.u0.d_2;

public interface l_2 {

    /** The audio session id is known. */
    void a(int audioSessionId);

    /** The renderer was enabled. */
    void b(d_2 counters);

    /** The renderer was disabled. */
    void c(d_2 counters);

    /** A decoder was initialized. */
    void d(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /** The input format changed. */
    void e(b0 format);

    /** The audio track ran out of data. */
    void f(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
}
