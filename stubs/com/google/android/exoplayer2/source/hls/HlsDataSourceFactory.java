// Stand-in for ExoPlayer 2.11 source.hls.HlsDataSourceFactory (only 2.14.2 is served, whose API the player SDK does
// not match).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSource;

public interface HlsDataSourceFactory {

    /** A data source for loads of the given data type (manifest, media …). */
    DataSource createDataSource(int dataType);
}
