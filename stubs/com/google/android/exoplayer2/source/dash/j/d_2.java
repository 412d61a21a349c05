// Stand-in for ExoPlayer 2.11 source.dash.manifest.Descriptor under its obfuscated name d_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

public final class d_2 {

    /** The scheme id URI. */
    public final String a;

    /** The value, or null. */
    public final String b;

    /** The id, or null. */
    public final String c;

    /** A descriptor with scheme, value and id. */
    public d_2(String schemeIdUri, String value, String id) {
        this.a = schemeIdUri;
        this.b = value;
        this.c = id;
    }
}
