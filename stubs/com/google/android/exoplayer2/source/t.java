// Stand-in for ExoPlayer 2.11 source.ProgressiveMediaSource under its obfuscated name t (only 2.14.2 is served, whose
// API the player SDK does not match): keeps the location and set-up of a progressive stream.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.i_2;

public final class t extends m {

    /** Builds progressive sources. */
    public static final class b_2 {

        private final i_2.a_2 dataSourceFactory;
        private com.google.android.exoplayer2.v0.f_2 extractorsFactory;
        private com.google.android.exoplayer2.upstream.t loadErrorPolicy;
        private int options;

        /** A factory reading with data sources from dataSourceFactory. */
        public b_2(i_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Sets the extractors used on the stream. */
        public b_2 c(com.google.android.exoplayer2.v0.f_2 extractorsFactory) {
            this.extractorsFactory = extractorsFactory;
            return this;
        }

        /** Sets the load error policy. */
        public b_2 d(com.google.android.exoplayer2.upstream.t loadErrorPolicy) {
            this.loadErrorPolicy = loadErrorPolicy;
            return this;
        }

        /** Sets the vendor's source options. */
        public b_2 e(int options) {
            this.options = options;
            return this;
        }

        /** A source for the stream at uri. */
        public t a(Uri uri) {
            return new t(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, options);
        }
    }

    /** Where the stream is. */
    public final Uri uri;

    /** The factory of the data source the stream is read with. */
    public final i_2.a_2 dataSourceFactory;

    /** The extractors used on the stream. */
    public final com.google.android.exoplayer2.v0.f_2 extractorsFactory;

    /** The load error policy. */
    public final com.google.android.exoplayer2.upstream.t loadErrorPolicy;

    /** The vendor's source options. */
    public final int options;

    /** A source with everything its factory was given. */
    t(Uri uri, i_2.a_2 dataSourceFactory, com.google.android.exoplayer2.v0.f_2 extractorsFactory,
            com.google.android.exoplayer2.upstream.t loadErrorPolicy, int options) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.loadErrorPolicy = loadErrorPolicy;
        this.options = options;
    }
}
