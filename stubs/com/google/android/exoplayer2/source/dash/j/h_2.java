// Stand-in for ExoPlayer 2.11 source.dash.manifest.RangedUri under its obfuscated name h_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

public final class h_2 {

    /** The URI, relative to a base URL. */
    public final String referenceUri;

    /** Byte offset of the range. */
    public final long start;

    /** Length of the range in bytes, or -1 for the rest. */
    public final long length;

    /** A byte range of the URI. */
    public h_2(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
