package com.branovex.android.controller;

public interface PlaybackState {

    /**
     * @return true if player state is currently playing.
     */
    boolean isPlaying();

    /**
     * Callback that receives a playback position as a long value.
     */
    interface PositionListener {
        void onPositionChanged(long position);
    }
}
