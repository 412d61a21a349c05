// Stand-in for ExoPlayer 2.11 decoder.DecoderCounters under its obfuscated name u0.d_2 (only 2.14.2 is served, whose
// API the player SDK does not match). Decoders are not rebuilt, so nothing counts; the SDK only passes it on.
package com.google.android.exoplayer2.u0;

public final class d_2 {
}
