// Stand-in for ExoPlayer 2.11 source.dash.manifest.UtcTimingElement under its obfuscated name m (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

public final class m {

    /** The timing scheme. */
    public final String schemeIdUri;

    /** The timing value, such as a time server URL. */
    public final String value;

    /** A timing element with scheme and value. */
    public m(String schemeIdUri, String value) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
    }
}
