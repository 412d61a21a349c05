// Stand-in for ExoPlayer 2.11 trackselection.TrackSelectorResult under its obfuscated name x0.i_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.x0;

import com.google.android.exoplayer2.q0;

import java.util.Objects;

public class i_2 {

    /** The renderers' configurations, null for disabled renderers. */
    public final q0[] rendererConfigurations;

    /** The selections. */
    public final g_2 c;

    /** Selector data for the player to hand back when the result is activated. */
    public final Object info;

    /** A result of configurations, selections and selector data. */
    public i_2(q0[] rendererConfigurations, f_2[] selections, Object info) {
        this.rendererConfigurations = rendererConfigurations;
        this.c = new g_2(selections);
        this.info = info;
    }

    /** True when other has the same configuration and selection for the renderer at index. */
    public boolean b(i_2 other, int index) {
        return other != null && Objects.equals(rendererConfigurations[index], other.rendererConfigurations[index])
            && Objects.equals(c.a(index), other.c.a(index));
    }
}
