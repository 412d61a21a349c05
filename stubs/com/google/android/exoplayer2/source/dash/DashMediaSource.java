// Stand-in for ExoPlayer 2.11 source.dash.DashMediaSource with the vendor's factory options (only 2.14.2 is served,
// whose API the player SDK does not match). The playback engine is not rebuilt: the source keeps its set-up.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.j.m;
import com.google.android.exoplayer2.source.y;
import com.google.android.exoplayer2.upstream.i_2;
import com.google.android.exoplayer2.upstream.t;

public final class DashMediaSource extends com.google.android.exoplayer2.source.m {

    /** Builds DASH sources. */
    public static final class Factory {

        final g_2.a_2 chunkSourceFactory;
        final i_2.a_2 manifestDataSourceFactory;
        final boolean snapToSegmentStart;
        final long timesyncSafetyMs;
        t manifestLoadErrorPolicy;
        t segmentLoadErrorPolicy;
        y.c_2 manifestFallbackHandler;
        long liveWindowDurationMs;
        com.google.android.exoplayer2.source.dash.j.c_2 manifestParser;
        m utcTiming;
        boolean forceUtcTiming;
        boolean clipPeriods;
        boolean ignoreEmptyPeriods;
        boolean everyVideoFrameIsSyncFrame;
        long startPositionMs;

        /** A factory with its chunk source, manifest data sources, snapping and time sync safety margin. */
        public Factory(g_2.a_2 chunkSourceFactory, i_2.a_2 manifestDataSourceFactory, boolean snapToSegmentStart,
                long timesyncSafetyMs) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
            this.snapToSegmentStart = snapToSegmentStart;
            this.timesyncSafetyMs = timesyncSafetyMs;
        }

        /** A source for the manifest at uri. */
        public DashMediaSource a(Uri uri) {
            return new DashMediaSource(uri, this);
        }

        /** Whether periods are clipped to their stated duration. */
        public Factory c(boolean clipPeriods) {
            this.clipPeriods = clipPeriods;
            return this;
        }

        /** Sets the UTC timing element, and whether it replaces the manifest's. */
        public Factory d(m utcTiming, boolean force) {
            this.utcTiming = utcTiming;
            this.forceUtcTiming = force;
            return this;
        }

        /** Whether every video frame counts as a sync frame. */
        public Factory e(boolean everyVideoFrameIsSyncFrame) {
            this.everyVideoFrameIsSyncFrame = everyVideoFrameIsSyncFrame;
            return this;
        }

        /** Whether empty periods are skipped. */
        public Factory f(boolean ignoreEmptyPeriods) {
            this.ignoreEmptyPeriods = ignoreEmptyPeriods;
            return this;
        }

        /** Sets the live window duration in milliseconds. */
        public Factory g(long liveWindowDurationMs) {
            this.liveWindowDurationMs = liveWindowDurationMs;
            return this;
        }

        /** Sets the manifest parser. */
        public Factory i(com.google.android.exoplayer2.source.dash.j.c_2 manifestParser) {
            this.manifestParser = manifestParser;
            return this;
        }

        /** Sets the manifest load error policy. */
        public Factory j(t policy) {
            this.manifestLoadErrorPolicy = policy;
            return this;
        }

        /** Sets the segment load error policy. */
        public Factory k(t policy) {
            this.segmentLoadErrorPolicy = policy;
            return this;
        }

        /** Sets the handler of manifest failures. */
        public Factory l(y.c_2 handler) {
            this.manifestFallbackHandler = handler;
            return this;
        }

        /** Sets the start position in milliseconds. */
        public Factory m(long startPositionMs) {
            this.startPositionMs = startPositionMs;
            return this;
        }
    }

    /** The manifest location. */
    public final Uri manifestUri;

    /** The factory's set-up, as it was when the source was built. */
    public final Factory factory;

    /** A source for the manifest at uri with the factory's set-up. */
    DashMediaSource(Uri manifestUri, Factory factory) {
        this.manifestUri = manifestUri;
        this.factory = factory;
    }
}
