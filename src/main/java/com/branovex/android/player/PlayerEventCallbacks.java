package com.branovex.android.player;

/**
 * Callback for attaching/detaching PlayerController to UI
 */
public interface PlayerEventCallbacks {

    /**
     * Called when the player has been attached to a UI
     */
    void onPlayerAttached(PlayerController player);

    /**
     * Called when the player has been detached from a UI
     */
    void onPlayerDetached(PlayerController player);
}
