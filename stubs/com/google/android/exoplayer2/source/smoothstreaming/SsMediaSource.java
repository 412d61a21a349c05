// Stand-in for ExoPlayer 2.11 source.smoothstreaming.SsMediaSource (only 2.14.2 is served, whose API the player SDK
// does not match). The playback engine is not rebuilt: the source keeps its set-up.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.i_2;

public final class SsMediaSource extends com.google.android.exoplayer2.source.m {

    /** Builds Smooth Streaming sources. */
    public static final class Factory {

        final b_2.a_2 chunkSourceFactory;
        final i_2.a_2 manifestDataSourceFactory;
        int manifestRetryCount;
        int segmentRetryCount;
        long liveWindowDurationMs;
        long startPositionMs;

        /** A factory with its chunk source and manifest data sources. */
        public Factory(b_2.a_2 chunkSourceFactory, i_2.a_2 manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        /** A source for the manifest at uri. */
        public SsMediaSource a(Uri uri) {
            return new SsMediaSource(uri, this);
        }

        /** Sets the live window duration in milliseconds. */
        public Factory c(long liveWindowDurationMs) {
            this.liveWindowDurationMs = liveWindowDurationMs;
            return this;
        }

        /** Sets how often a manifest load is retried. */
        public Factory d(int retryCount) {
            this.manifestRetryCount = retryCount;
            return this;
        }

        /** Sets how often a segment load is retried. */
        public Factory e(int retryCount) {
            this.segmentRetryCount = retryCount;
            return this;
        }

        /** Sets the start position in milliseconds. */
        public Factory f(long startPositionMs) {
            this.startPositionMs = startPositionMs;
            return this;
        }
    }

    /** The manifest location. */
    public final Uri manifestUri;

    /** The factory's set-up, as it was when the source was built. */
    public final Factory factory;

    /** A source for the manifest at uri with the factory's set-up. */
    SsMediaSource(Uri manifestUri, Factory factory) {
        this.manifestUri = manifestUri;
        this.factory = factory;
    }
}
