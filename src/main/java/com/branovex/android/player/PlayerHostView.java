/*
 * View contract for hosting a player: root ViewGroup, attach and detach, visibility, and its
 * PlayerController.
 */
package com.branovex.android.player;

import android.view.ViewGroup;

public interface PlayerHostView {
    ViewGroup getRootView();
    void attach();
    void detach();
    void setPlayerController(PlayerController playerController);
    PlayerController getPlayerController();
    PlayerController getCurrentPlayerController();
    void setVisible(boolean visible);
}
