package com.branovex.android.player;

public interface PlayerEventListener {
    void onPlayerStateChanged(com.google.android.exoplayer2.t0.b_2 eventTime);

    /**
     * The event is untyped, so implementations must check its class before casting.
     */
    void onPlaybackEvent(com.google.android.exoplayer2.t0 player, Object event);
}
