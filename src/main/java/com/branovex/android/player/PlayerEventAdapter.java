/*
 * Provides empty bodies for twelve PlaybackListener callbacks, from completion and seeking through
 * progress, buffering, warnings and errors, so a subclass overrides only the events it handles and
 * inherits no-ops for the rest.
 */
package com.branovex.android.player;

import com.branovex.android.player.exceptions.BranovexPlayerException;

/**
 * Adapter which can be used to get all player events without the need to implement each method
 */
public abstract class PlayerEventAdapter implements PlaybackListener {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onSeek(long newState) {
    }

    @Override
    public void onStateChanged(PlayerController.PlaybackState state) {
    }

    @Override
    public void onFormatChanged(DisplayInfo displayInfo, boolean videoTrackSelected) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelAspectRatio) {
    }

    @Override
    public void onPositionChanged(long positionUs) {
    }

    @Override
    public void onProgress(long positionUs, long bufferedUs) {
    }

    @Override
    public void onPlaybackSpeedChanged(float speed) {
    }

    @Override
    public void onBufferingStarted(long positionUs) {
    }

    @Override
    public void onStarted() {
    }

    /**
     * Warnings and errors are no-ops here too, so they go unreported unless a subclass overrides
     * these methods.
     */
    @Override
    public void onWarning(BranovexPlayerException exception) {
    }

    @Override
    public void onError(BranovexPlayerException exception) {
    }
}
