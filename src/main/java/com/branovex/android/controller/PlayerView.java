package com.branovex.android.controller;

import android.view.ViewGroup;

import com.branovex.android.player.MediaTrackBuilder;
import com.branovex.android.player.PlayerConfig;
import com.branovex.android.player.PlayerController;

public interface PlayerView {

    void setResizeMode(int resizeMode);
    /**
     * Hides the view.
     */
    void hide();

    /**
     * Takes the player's play-when-ready flag together with its playback state code.
     */
    void onPlaybackStateChanged(boolean playWhenReady, int playbackState);

    void attach(PlayerConfig playerConfig, MediaTrackBuilder trackBuilder, PlayerViewListener listener);
    /**
     * @param position position as reported by the player controller
     * @return the adjusted position
     */
    long adjustPosition(long position);

    /**
     * @return the view container
     */
    ViewGroup getContainer();

    void setPlayerController(PlayerController playerController);

    /**
     * Declares no callbacks; attach accepts an instance of it as the view's listener.
     */
    interface PlayerViewListener {
    }
}
