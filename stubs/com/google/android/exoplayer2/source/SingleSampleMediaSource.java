// Stand-in for ExoPlayer 2.11 source.SingleSampleMediaSource (only 2.14.2 is served, whose API the player SDK does
// not match): keeps the sample's location and format.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.i_2;

public final class SingleSampleMediaSource extends m {

    /** Where the sample is. */
    public final Uri uri;

    /** The factory of the data source the sample is read with. */
    public final i_2.a_2 dataSourceFactory;

    /** The sample's format. */
    public final Format format;

    /** The sample's duration in microseconds. */
    public final long durationUs;

    /** A source of one sample at uri with the format and duration. */
    public SingleSampleMediaSource(Uri uri, i_2.a_2 dataSourceFactory, Format format, long durationUs) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.format = format;
        this.durationUs = durationUs;
    }
}
