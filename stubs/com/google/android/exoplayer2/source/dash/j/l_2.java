// Stand-in for ExoPlayer 2.11 source.dash.manifest.UrlTemplate under its obfuscated name l_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.dash.j;

public final class l_2 {

    /** The template text with its $…$ identifiers. */
    public final String template;

    /** A template of the given text. */
    public l_2(String template) {
        this.template = template;
    }
}
