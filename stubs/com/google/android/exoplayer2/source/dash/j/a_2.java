// Stand-in for ExoPlayer 2.11 source.dash.manifest.AdaptationSet under its obfuscated name a_2, with the vendor's
// extra descriptor lists (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

import java.util.List;

public final class a_2 {

    /** An unset adaptation set id. */
    public static final int a = -1;

    /** The adaptation set id, or {@link #a}. */
    public final int b;

    /** The track type of the set. */
    public final int c;

    /** The representations. */
    public final List<i_2> d;

    /** Accessibility descriptors. */
    public final List<d_2> e;

    /** Event stream descriptors. */
    public final List<d_2> f;

    /** SupplementalProperty descriptors. */
    public final List<d_2> g;

    /** InbandEventStream descriptors. */
    public final List<d_2> h;

    /** EssentialProperty descriptors. */
    public final List<d_2> i;

    /** Role descriptors. */
    public final List<d_2> j;

    /** ContentProtection descriptors. */
    public final List<d_2> k;

    /** An adaptation set with every list given. */
    public a_2(int id, int type, List<i_2> representations, List<d_2> accessibilityDescriptors,
            List<d_2> eventStreams, List<d_2> supplementalProperties, List<d_2> inbandEventStreams,
            List<d_2> essentialProperties, List<d_2> roleDescriptors, List<d_2> contentProtections) {
        this.b = id;
        this.c = type;
        this.d = representations;
        this.e = accessibilityDescriptors;
        this.f = eventStreams;
        this.g = supplementalProperties;
        this.h = inbandEventStreams;
        this.i = essentialProperties;
        this.j = roleDescriptors;
        this.k = contentProtections;
    }
}
