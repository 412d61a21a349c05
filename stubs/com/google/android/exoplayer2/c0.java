// Stand-in for ExoPlayer 2.11 FormatHolder under its obfuscated name c0 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2;

public final class c0 {

    /** The format read last. */
    public b0 c;
}
