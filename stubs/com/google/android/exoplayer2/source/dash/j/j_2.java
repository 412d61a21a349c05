// Stand-in for ExoPlayer 2.11 source.dash.manifest.SegmentBase under its obfuscated name j_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

import java.util.List;

public class j_2 {

    /** One entry of a segment timeline. */
    public static final class d_2 {

        /** Start time in timescale units. */
        public final long startTime;

        /** Duration in timescale units. */
        public final long duration;

        /** An entry starting at startTime lasting duration. */
        public d_2(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    }

    /** Segments given by a URL template, a fixed duration or a timeline (with the vendor's live edge offset). */
    public static final class c_2 extends j_2 {

        /** Number of the first segment. */
        public final long startNumber;

        /** Number of the last segment, or -1 when open. */
        public final long endNumber;

        /** Duration of each segment in timescale units, when there is no timeline. */
        public final long duration;

        /** The segment timeline, or null. */
        public final List<d_2> timeline;

        /** Distance of the live edge from the end, in seconds. */
        public final double liveEdgeOffset;

        /** Template of the initialization URL, or null. */
        public final l_2 initializationTemplate;

        /** Template of the media URLs. */
        public final l_2 mediaTemplate;

        /** A template with every field given. */
        public c_2(h_2 initialization, long timescale, long presentationTimeOffset, double liveEdgeOffset,
                long startNumber, long endNumber, long duration, List<d_2> timeline, l_2 initializationTemplate,
                l_2 mediaTemplate) {
            super(initialization, timescale, presentationTimeOffset);
            this.liveEdgeOffset = liveEdgeOffset;
            this.startNumber = startNumber;
            this.endNumber = endNumber;
            this.duration = duration;
            this.timeline = timeline;
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
        }
    }

    /** The initialization range, or null. */
    public final h_2 initialization;

    /** Units per second of the times. */
    public final long timescale;

    /** Presentation time offset in timescale units. */
    public final long presentationTimeOffset;

    /** A segment base with initialization, timescale and offset. */
    public j_2(h_2 initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }
}
