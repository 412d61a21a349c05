// Stand-in for ExoPlayer 2.11 upstream.DataSource under its obfuscated name i_2 (only 2.14.2 is served, whose API the
// player SDK does not match). The members are declared under their real names on {@link DataSource}.
package com.google.android.exoplayer2.upstream;

public interface i_2 {

    /** Makes data sources. */
    interface a_2 {

        /** A new data source. */
        DataSource createDataSource();
    }
}
