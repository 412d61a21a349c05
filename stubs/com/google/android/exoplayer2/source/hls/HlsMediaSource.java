// Stand-in for ExoPlayer 2.11 source.hls.HlsMediaSource with the vendor's live options (only 2.14.2 is served, whose
// API the player SDK does not match). The playback engine is not rebuilt: the source keeps its set-up.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.t;

public final class HlsMediaSource extends com.google.android.exoplayer2.source.m {

    /** Builds HLS sources. */
    public static final class Factory {

        final HlsDataSourceFactory dataSourceFactory;
        j_2 extractorFactory = j_2.a;
        t manifestLoadErrorPolicy;
        t segmentLoadErrorPolicy;
        int liveOption;
        long liveDelayMs;
        float playlistUpdateTargetDurationCoefficient;
        boolean forcePlaylistUpdateTargetDuration;
        int options;

        /** A factory loading with data sources from dataSourceFactory. */
        public Factory(HlsDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** A source for the playlist at uri. */
        public HlsMediaSource a(Uri uri) {
            return new HlsMediaSource(uri, this);
        }

        /** Sets the extractor factory. */
        public Factory c(j_2 extractorFactory) {
            this.extractorFactory = extractorFactory;
            return this;
        }

        /** Sets the live delay in milliseconds, or TIME_UNSET for the playlist's own. */
        public Factory d(long liveDelayMs) {
            this.liveDelayMs = liveDelayMs;
            return this;
        }

        /** Sets the vendor's live option. */
        public Factory e(int liveOption) {
            this.liveOption = liveOption;
            return this;
        }

        /** Sets the playlist load error policy. */
        public Factory f(t policy) {
            this.manifestLoadErrorPolicy = policy;
            return this;
        }

        /** Sets the vendor's playlist update target duration coefficient, and whether it is forced. */
        public Factory g(float playlistUpdateTargetDurationCoefficient, boolean forcePlaylistUpdateTargetDuration) {
            this.playlistUpdateTargetDurationCoefficient = playlistUpdateTargetDurationCoefficient;
            this.forcePlaylistUpdateTargetDuration = forcePlaylistUpdateTargetDuration;
            return this;
        }

        /** Sets the segment load error policy. */
        public Factory h(t policy) {
            this.segmentLoadErrorPolicy = policy;
            return this;
        }

        /** Sets the vendor's source options. */
        public Factory i(int options) {
            this.options = options;
            return this;
        }
    }

    /** The playlist location. */
    public final Uri playlistUri;

    /** The factory's set-up, as it was when the source was built. */
    public final Factory factory;

    /** A source for the playlist at uri with the factory's set-up. */
    HlsMediaSource(Uri playlistUri, Factory factory) {
        this.playlistUri = playlistUri;
        this.factory = factory;
    }
}
