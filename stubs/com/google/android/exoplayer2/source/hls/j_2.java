// Stand-in for ExoPlayer 2.11 source.hls.HlsExtractorFactory under its obfuscated name j_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source.hls;

public final class j_2 {

    /** The default extractor factory. */
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
