package com.branovex.android.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.branovex.android.controller.PlayerView;
import com.branovex.android.subtitle.SubtitleStyle;
import com.branovex.utils.Logger;

import java.util.Objects;

/**
 * Saves player state on release and restores it on resume. The released flag turns repeated
 * release calls into no-ops until start or resume, except a release without background playback
 * following one with it.
 */
public class PlayerLifecycle {

    private final PlayerHostView playerView;

    // The state of the player when we were in the background
    private Bundle savedState;
    SubtitleStyle savedPlaybackState;
    private ErrorResolver savedSettings;
    private PlayerView playerHandle;

    private LifecycleListener listener;
    private boolean released;
    private boolean keptAlive;

    public PlayerLifecycle(PlayerHostView view) {
        Objects.requireNonNull(view, "NULL player view not permitted!");
        playerView = view;
    }

    /**
     * release runs first so the view controller is captured before it is hidden and dropped. If
     * the player was already released without background playback, the capture is skipped.
     */
    void destroy() {
        release(false);
        if (playerHandle != null) {
            playerHandle.hide();
        }
        playerHandle = null;
        if (listener != null) {
            listener.onDestroyed();
        }
    }

    public void resume() {
        Logger.info("PlayerLifecycle", "Resume");
        released = false;
        // Nothing is restored unless an earlier release saved state.
        if (savedState != null) {
            PlayerController controller = playerView.getPlayerController();
            // Attach the player handle
            if (!keptAlive) {
                controller.setAdInterface(playerHandle);
                controller.setManifestFallbackHandler(savedSettings);
            }
            // If playback is still enabled, the saved bundle is kept and not replayed.
            if (!controller.isPlaybackEnabled()) {
                controller.setSubtitlesStyle(savedPlaybackState);
                try {
                    // Resume the playback where we left before
                    controller.startPlayback(savedState);
                } catch (Exception e) {
                    Logger.error("PlayerLifecycle", "Unable to resume playback: " + e.getMessage(), e);
                } finally {
                    // Cleared even when startPlayback throws, so a failed resume is not retried on
                    // the next call.
                    savedState = null;
                }
            }
            if (listener != null) {
                listener.onResumed(controller);
            }
        }
    }

    /**
     * @param activity the view's activity
     */
    public void start(Activity activity) {
        Logger.info("PlayerLifecycle", "Start");
        released = false;
        keepScreenOn(activity);
        if (listener != null) {
            listener.onStarted();
        }
    }

    /**
     * @param keepAlive true if we want to keep a background player around
     */
    public void release(boolean keepAlive) {
        if (released && !(keptAlive && !keepAlive)) {
            // Ignore double calls
            return;
        }
        Logger.info("PlayerLifecycle", "Release [background playback: " + keepAlive + "]");
        released = true;
        keptAlive = keepAlive;
        // State is saved before the controller is destroyed below, while it can still report it.
        savePlayerState();
        // With keepAlive, the controller stays alive and the handle and fallback handler are not
        // captured.
        if (!keepAlive) {
            playerHandle = playerView.getPlayerController().getAdInterface();
            savedSettings = playerView.getPlayerController().getManifestFallbackHandler();
            playerView.getPlayerController().destroy();
        }
        if (listener != null) {
            listener.onReleased(keepAlive);
        }
    }

    private void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private PlayerController savePlayerState() {
        Logger.info("PlayerLifecycle", "Saving player state");
        Bundle bundle = new Bundle();

        PlayerController controller = playerView.getPlayerController();
        // A false result leaves the earlier bundle in savedState.
        if (controller.saveState(bundle)) {
            savedState = bundle;
        }
        savedPlaybackState = controller.getSubtitlesStyle();
        return controller;
    }

    /**
     * Lifecycle listener that gets informed about state changes
     */
    public interface LifecycleListener {
        /**
         * Called when the player resumes and we are ready again
         */
        void onResumed(PlayerController controller);

        /**
         * When the release occurs. If the player is backgrounded it will receive release(true)
         *
         * @param playInBackground the state of the configuration
         */
        void onReleased(boolean playInBackground);

        /**
         * Called when the player is started
         */
        void onStarted();

        /**
         * Called after the player has been fully released.
         */
        void onDestroyed();
    }
}
