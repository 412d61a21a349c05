// Stand-in for ExoPlayer 2.11 source.dash.manifest.Representation under its obfuscated name i_2, with the vendor's
// essential properties (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

import com.google.android.exoplayer2.b0;

import java.util.Collections;
import java.util.List;

public class i_2 {

    /** A representation split into segments by a template. */
    public static final class b_2 extends i_2 {

        /** The segment template. */
        public final j_2.c_2 segmentTemplate;

        /** A segmented representation of the format under baseUrl. */
        public b_2(b0 format, String baseUrl, j_2.c_2 segmentTemplate, List<d_2> essentialProperties) {
            super(format, baseUrl, essentialProperties);
            this.segmentTemplate = segmentTemplate;
        }

        /** Duration of one segment in microseconds (from the timeline's first entry when there is one). */
        public long f() {
            long units = segmentTemplate.timeline != null && !segmentTemplate.timeline.isEmpty()
                ? segmentTemplate.timeline.get(0).duration : segmentTemplate.duration;
            return units * 1_000_000L / Math.max(1, segmentTemplate.timescale);
        }

        /** Start time of segment segmentIndex (counted from the first) in microseconds within the period. */
        public long b(long segmentIndex, long periodDurationUs) {
            long units;
            List<j_2.d_2> timeline = segmentTemplate.timeline;
            if (timeline != null && !timeline.isEmpty()) {
                int index = (int) Math.min(segmentIndex, timeline.size() - 1);
                units = timeline.get(index).startTime;
            } else {
                units = segmentIndex * segmentTemplate.duration;
            }
            return (units - segmentTemplate.presentationTimeOffset) * 1_000_000L
                / Math.max(1, segmentTemplate.timescale);
        }
    }

    /** The format of the representation. */
    public final b0 b;

    /** The base URL of the representation. */
    public final String c;

    /** EssentialProperty descriptors of the representation. */
    public final List<d_2> f;

    /** A representation of the format under baseUrl. */
    public i_2(b0 format, String baseUrl, List<d_2> essentialProperties) {
        this.b = format;
        this.c = baseUrl;
        this.f = essentialProperties == null ? Collections.<d_2>emptyList() : essentialProperties;
    }
}
