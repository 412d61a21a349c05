// Stand-in for ExoPlayer 2.11 source.MediaPeriod under its obfuscated name x (only 2.14.2 is served, whose API the
// player SDK does not match): the prepared part of a source that listeners are told about.
package com.google.android.exoplayer2.source;

public interface x {
}
