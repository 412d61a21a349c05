// Stand-in for ExoPlayer 2.11 text.SubtitleDecoderFactory under its obfuscated name g_2 (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.b0;

public interface g_2 {

    /** A decoder for the format. */
    f_2 a(b0 format);

    /** True when the factory has a decoder for the format. */
    boolean b(b0 format);
}
