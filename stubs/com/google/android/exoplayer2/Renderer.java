// Stand-in for ExoPlayer 2.11 Renderer (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2;

public interface Renderer extends n0 {
}
