// Stand-in for ExoPlayer 2.11 drm.ExoMediaCrypto under its obfuscated name h_2 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.drm;

public interface h_2 {
}
