// Stand-in for ExoPlayer 2.11 extractor.DefaultExtractorsFactory under its obfuscated name v0.f_2 (only 2.14.2 is
// served, whose API the player SDK does not match). Extraction is not rebuilt; the source only keeps the factory.
package com.google.android.exoplayer2.v0;

public final class f_2 {
}
