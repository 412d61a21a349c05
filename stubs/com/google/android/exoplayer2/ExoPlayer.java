// Stand-in for ExoPlayer 2.11 ExoPlayer (only 2.14.2 is served, whose API the player SDK does not match): the
// player interface under the obfuscated member names the SDK calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.y;

public interface ExoPlayer extends Player {

    /** Releases the player. */
    void b();

    /** Prepares the player to play the media source. */
    void c(y mediaSource);

    /** A message to the target, sent when {@link PlayerMessage#l()} is called. */
    PlayerMessage d(PlayerMessage.Target target);

    /** Sets the playback parameters. */
    void e(PlaybackParameters parameters);

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int h();

    /** True while an ad is played. */
    boolean i();

    /** Whether playback proceeds once ready. */
    boolean k();

    /** The duration of the current window in milliseconds, or {@link C#TIME_UNSET}. */
    long l();

    /** Adds a listener. */
    void n(Player.DefaultEventListener listener);

    /** True when the current window is dynamic (live). */
    boolean o();

    /** Removes a listener. */
    void p(Player.DefaultEventListener listener);

    /** The index of the current window. */
    int q();

    /** Sets whether playback proceeds once ready. */
    void r(boolean playWhenReady);

    /** The playback position in the current window, in milliseconds. */
    long s();

    /** The manifest of the current window, or null. */
    Object t();

    /** The buffered position in the current window, in milliseconds. */
    long u();

    /** The playback position in the current period, in milliseconds. */
    long v();

    /** The content position in milliseconds. */
    long y();

    /** Seeks to the position in milliseconds in the current window. */
    void z(long positionMs);

    /** Stops playback and returns to the idle state; the media source is kept. */
    void stop();
}
