// Stand-in for ExoPlayer 2.11 source.dash.manifest.Period under its obfuscated name f_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

import java.util.List;

public final class f_2 {

    /** The period id, or null. */
    public final String a;

    /** Start of the period in milliseconds. */
    public final long b;

    /** The adaptation sets. */
    public final List<a_2> c;

    /** A period with id, start and adaptation sets. */
    public f_2(String id, long startMs, List<a_2> adaptationSets) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
    }
}
