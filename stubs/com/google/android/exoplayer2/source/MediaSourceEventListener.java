// Stand-in for ExoPlayer 2.11 source.MediaSourceEventListener (only 2.14.2 is served, whose API the player SDK
// does not match): the events under the real type names, fed from the obfuscated callbacks of z.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.upstream.k_2;

import java.io.IOException;

public interface MediaSourceEventListener extends z {

    /** A load and its progress. */
    class LoadEventInfo {

        /** The data spec loaded. */
        public final k_2 a;
        /** Size of the loaded media in milliseconds. */
        public final long d;
        /** Bytes loaded so far. */
        public final long e;
        /** Elapsed real time when the event happened, in milliseconds. */
        public final long f;
        /** Milliseconds the loaded bytes took. */
        public final int g;
        /** Retries so far. */
        public final int h;

        /** Load information with the data spec, sizes and retry count. */
        public LoadEventInfo(k_2 dataSpec, long sizeMs, long bytesLoaded, long elapsedRealtimeMs, int bytesMs,
                int retryCount) {
            this.a = dataSpec;
            this.d = sizeMs;
            this.e = bytesLoaded;
            this.f = elapsedRealtimeMs;
            this.g = bytesMs;
            this.h = retryCount;
        }
    }

    /** The media a load is for. */
    class MediaLoadData {

        /** Data type (1 media, 2 media initialization, 4 manifest …). */
        public final int a;
        /** Track type, or -1. */
        public final int b;
        /** Format of the track, or null. */
        public final b0 c;
        /** Reason the track was selected. */
        public final int d;
        /** Media start time in milliseconds. */
        public final long f;
        /** Media end time in milliseconds. */
        public final long g;

        /** Load data with its data type, track type, format, selection reason and media times. */
        public MediaLoadData(int dataType, int trackType, b0 trackFormat, int trackSelectionReason,
                long mediaStartTimeMs, long mediaEndTimeMs) {
            this.a = dataType;
            this.b = trackType;
            this.c = trackFormat;
            this.d = trackSelectionReason;
            this.f = mediaStartTimeMs;
            this.g = mediaEndTimeMs;
        }
    }

    /** A load completed. */
    void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    /** A media period was released. */
    void b(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** A load started. */
    void c(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    /** Media was discarded upstream. */
    void d(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    /** A load was canceled. */
    void e(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData);

    /** A load failed. */
    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    /** A media period was created. */
    void g(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** Reading of a media period started. */
    void h(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** The format played downstream changed. */
    void i(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    @Override
    default void a(int windowIndex, y.a_2 mediaPeriodId, z.b_2 loadEventInfo, z.c_2 mediaLoadData) {
        a(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId, (LoadEventInfo) loadEventInfo,
            (MediaLoadData) mediaLoadData);
    }

    @Override
    default void b(int windowIndex, y.a_2 mediaPeriodId) {
        b(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId);
    }

    @Override
    default void c(int windowIndex, y.a_2 mediaPeriodId, z.b_2 loadEventInfo, z.c_2 mediaLoadData) {
        c(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId, (LoadEventInfo) loadEventInfo,
            (MediaLoadData) mediaLoadData);
    }

    @Override
    default void d(int windowIndex, y.a_2 mediaPeriodId, z.c_2 mediaLoadData) {
        d(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId, (MediaLoadData) mediaLoadData);
    }

    @Override
    default void e(int windowIndex, y.a_2 mediaPeriodId, z.b_2 loadEventInfo, z.c_2 mediaLoadData) {
        e(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId, (LoadEventInfo) loadEventInfo,
            (MediaLoadData) mediaLoadData);
    }

    @Override
    default void f(int windowIndex, y.a_2 mediaPeriodId, z.b_2 loadEventInfo, z.c_2 mediaLoadData,
            IOException error, boolean wasCanceled) {
        onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    default void g(int windowIndex, y.a_2 mediaPeriodId) {
        g(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId);
    }

    @Override
    default void h(int windowIndex, y.a_2 mediaPeriodId) {
        h(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId);
    }

    @Override
    default void i(int windowIndex, y.a_2 mediaPeriodId, z.c_2 mediaLoadData) {
        i(windowIndex, (MediaSource.MediaPeriodId) mediaPeriodId, (MediaLoadData) mediaLoadData);
    }
}
