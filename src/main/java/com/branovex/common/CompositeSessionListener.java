/*
 * Forwards each playback call (play, seek, pause, load, stop) to every listener in the wrapped
 * list, in list order, and does nothing when the list is null or empty. The component callbacks
 * are not forwarded: attach, detach and events do nothing here, and getComponentType reports null.
 */
package com.branovex.common;

import android.os.Bundle;

import com.branovex.android.player.PlayerConfig;
import com.branovex.android.player.PlayerController;

import java.util.List;

public class CompositeSessionListener implements SessionListener {

    /**
     * The caller's list itself, not a copy, so later changes to that list change who is notified.
     * A listener that throws stops the loop, and the ones after it miss that call.
     */
    private final List<SessionListener> listeners;

    public CompositeSessionListener(List<SessionListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onPlay() {
        // The null check lets a composite built from a null list act as a listener that does
        // nothing.
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (SessionListener sessionListener : listeners) {
            sessionListener.onPlay();
        }
    }

    @Override
    public void onSeek(long position) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (SessionListener sessionListener : listeners) {
            sessionListener.onSeek(position);
        }
    }

    @Override
    public void onPause() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (SessionListener sessionListener : listeners) {
            sessionListener.onPause();
        }
    }

    @Override
    public void onLoad(PlayerController controller, SessionState sessionState) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (SessionListener sessionListener : listeners) {
            sessionListener.onLoad(controller, sessionState);
        }
    }

    @Override
    public void stop() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (SessionListener sessionListener : listeners) {
            sessionListener.stop();
        }
    }

    @Override
    public Class getComponentType() {
        return null;
    }

    @Override
    public void onDetach(PlayerController controller) {

    }

    @Override
    public void onAttach(PlayerController controller, Bundle args) {

    }

    @Override
    public void onEvent(PlayerController playerController, PlayerConfig playerConfig) {

    }
}
