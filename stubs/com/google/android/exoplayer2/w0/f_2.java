// Stand-in for ExoPlayer 2.11 metadata.MetadataOutput under its obfuscated name w0.f_2 (only 2.14.2 is served, whose
// API
// the player SDK does not match).
package com.google.android.exoplayer2.w0;

public interface f_2 {

    /** Metadata was read from the stream. */
    void a(a_2 metadata);
}
