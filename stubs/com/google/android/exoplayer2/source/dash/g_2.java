// Stand-in for ExoPlayer 2.11 source.dash.DefaultDashChunkSource under its obfuscated name g_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.i_2;

public final class g_2 {

    private g_2() {
    }

    /** Makes chunk sources that read segments with data sources from a factory. */
    public static final class a_2 {

        /** The factory of the segments' data sources. */
        public final i_2.a_2 dataSourceFactory;

        /** A chunk source factory reading with data sources from dataSourceFactory. */
        public a_2(i_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
