// Stand-in for ExoPlayer 2.11 source.MediaSource with the vendor's live edge query (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2.source;

public interface MediaSource extends y {

    /** Identifies a media period of a source. */
    class MediaPeriodId {

        /** The period object the id belongs to. */
        public final Object periodUid;

        /** True when the period is only being preloaded. */
        public final boolean preload;

        /** A period id for the period object, preloaded or not. */
        public MediaPeriodId(Object periodUid, boolean preload) {
            this.periodUid = periodUid;
            this.preload = preload;
        }
    }

    /** The live edge position in microseconds, with or without the live offset, or TIME_UNSET. */
    long a(boolean withOffset);
}
