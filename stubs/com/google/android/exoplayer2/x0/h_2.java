// Stand-in for ExoPlayer 2.11 trackselection.DefaultTrackSelector under its obfuscated name x0.h_2 (only 2.14.2 is
// served, whose API the player SDK does not match): the base the SDK's track selector extends.
package com.google.android.exoplayer2.x0;

import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.source.m0;
import com.google.android.exoplayer2.source.y;
import com.google.android.exoplayer2.t0;

public abstract class h_2 {

    /**
     * Asks the player to select tracks again. The playback engine that would select them is not rebuilt, so
     * there is no one to ask.
     */
    protected final void b() {
    }

    /** The player activated a result; info is the result's selector data. */
    public abstract void c(Object info);

    /** Selects tracks for the renderers from the groups of the period. */
    public abstract i_2 d(p0[] rendererCapabilities, m0 trackGroups, y.a_2 periodId, t0 timeline);
}
