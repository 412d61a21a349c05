// Stand-in for ExoPlayer 2.11 text.SubtitleDecoder under its obfuscated name f_2 (only 2.14.2 is served, whose API the
// player SDK does not match). The SDK makes its decoders by name; none of them is part of this build.
package com.google.android.exoplayer2.text;

public interface f_2 {
}
