/*
 * Callbacks taking a Timeline.Period on state change, or a Timeline with any event object.
 */
package com.branovex.android.player;

public interface PlayerEventListener {
    void onPlayerStateChanged(com.google.android.exoplayer2.Timeline.Period eventTime);

    void onPlaybackEvent(com.google.android.exoplayer2.Timeline player, Object event);
}
