// Stand-in for ExoPlayer 2.11 source.MediaSourceEventListener under its obfuscated name z (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.upstream.k_2;

import java.io.IOException;

public interface z {

    /** A load and its progress, under the obfuscated name the SDK uses. */
    class b_2 extends MediaSourceEventListener.LoadEventInfo {

        /** Load information with the data spec, sizes and retry count. */
        public b_2(k_2 dataSpec, long sizeMs, long bytesLoaded, long elapsedRealtimeMs, int bytesMs,
                int retryCount) {
            super(dataSpec, sizeMs, bytesLoaded, elapsedRealtimeMs, bytesMs, retryCount);
        }
    }

    /** The media a load is for, under the obfuscated name the SDK uses. */
    class c_2 extends MediaSourceEventListener.MediaLoadData {

        /** Load data with its data type, track type, format, selection reason and media times. */
        public c_2(int dataType, int trackType, b0 trackFormat, int trackSelectionReason, long mediaStartTimeMs,
                long mediaEndTimeMs) {
            super(dataType, trackType, trackFormat, trackSelectionReason, mediaStartTimeMs, mediaEndTimeMs);
        }
    }

    /** A load completed. */
    void a(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData);

    /** A media period was released. */
    void b(int windowIndex, y.a_2 mediaPeriodId);

    /** A load started. */
    void c(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData);

    /** Media was discarded upstream. */
    void d(int windowIndex, y.a_2 mediaPeriodId, c_2 mediaLoadData);

    /** A load was canceled. */
    void e(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData);

    /** A load failed. */
    void f(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData, IOException error,
            boolean wasCanceled);

    /** A media period was created. */
    void g(int windowIndex, y.a_2 mediaPeriodId);

    /** Reading of a media period started. */
    void h(int windowIndex, y.a_2 mediaPeriodId);

    /** The format played downstream changed. */
    void i(int windowIndex, y.a_2 mediaPeriodId, c_2 mediaLoadData);
}
