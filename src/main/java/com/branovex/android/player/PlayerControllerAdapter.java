/*
 * Supplies an empty onPlayerAttached, so subclasses need not implement it.
 */
package com.branovex.android.player;

/**
 * A simple adapter
 */
public abstract class PlayerControllerAdapter implements PlayerEventCallbacks {

    @Override
    public void onPlayerAttached(PlayerController player) {
    }
}
