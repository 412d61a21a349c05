// Stand-in for ExoPlayer 2.11 source.smoothstreaming.DefaultSsChunkSource under its obfuscated name b_2 (only 2.14.2
// is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.i_2;

public final class b_2 {

    private b_2() {
    }

    /** Makes chunk sources that read fragments with data sources from a factory. */
    public static final class a_2 {

        /** The factory of the fragments' data sources. */
        public final i_2.a_2 dataSourceFactory;

        /** A chunk source factory reading with data sources from dataSourceFactory. */
        public a_2(i_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
