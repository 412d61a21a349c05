// Stand-in for ExoPlayer 2.11 source.MergingMediaSource (only 2.14.2 is served, whose API the player SDK does not
// match): keeps the merged sources.
package com.google.android.exoplayer2.source;

public final class MergingMediaSource extends m {

    private final MediaSource[] mediaSources;

    /** Plays the sources side by side; the first one sets the timeline. */
    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources.clone();
    }

    @Override
    public long a(boolean withOffset) {
        return mediaSources.length == 0 ? super.a(withOffset) : mediaSources[0].a(withOffset);
    }
}
