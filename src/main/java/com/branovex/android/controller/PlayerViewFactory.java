package com.branovex.android.controller;

/**
 * A factory used for creating player views
 */
public interface PlayerViewFactory {

    /**
     * Returns the player view for the given saved state.
     *
     * @return the player view
     */
    PlayerView createView(PlayerSavedState savedState);
}
