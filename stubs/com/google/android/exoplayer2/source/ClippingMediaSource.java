// Stand-in for ExoPlayer 2.11 source.ClippingMediaSource (only 2.14.2 is served, whose API the player SDK does not
// match): keeps the source and its clip bounds.
package com.google.android.exoplayer2.source;

public final class ClippingMediaSource extends m {

    /** The clipped source. */
    public final MediaSource mediaSource;

    /** Start of the clip in microseconds. */
    public final long startUs;

    /** End of the clip in microseconds, or Long.MIN_VALUE for the end of the source. */
    public final long endUs;

    /** A clip of mediaSource from startUs to endUs. */
    public ClippingMediaSource(MediaSource mediaSource, long startUs, long endUs) {
        this.mediaSource = mediaSource;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public long a(boolean withOffset) {
        return mediaSource.a(withOffset);
    }
}
