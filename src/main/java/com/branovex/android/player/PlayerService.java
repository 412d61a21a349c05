/*
 * Android service that gives each binding client a new PlayerBinder and passes start commands to
 * an optional IntentHandler. When the handler reports that playback should stop, stopPlayback
 * destroys the held PlayerController, leaves the foreground state with its notification removed
 * and stops the service. With no handler set, start intents are ignored.
 */
package com.branovex.android.player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.branovex.utils.Logger;

public class PlayerService extends Service {

    private IntentHandler intentHandler;
    private PlayerController playerController;

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info("PlayerService", "Binding to player service");
        return new PlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("PlayerService", "Created PlayerService [" + this.hashCode() + "]");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("PlayerService", "Destroyed PlayerService [" + this.hashCode() + "]");
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intentHandler != null && intentHandler.handleIntent(intent)) {
            stopPlayback(true);
        }
        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    public class PlayerBinder extends Binder {
    }

    public interface IntentHandler {
        /**
         * Handle the received intent and decide whether playback should shut down
         *
         * @return true if playback should stop, false otherwise
         */
        boolean handleIntent(Intent intent);
    }

    /**
     * The controller is set to null after destroy, so a repeated stop request skips it and only
     * repeats stopForeground and stopSelf.
     */
    private void stopPlayback(boolean removeNotification) {
        if (playerController != null) {
            playerController.destroy();
            playerController = null;
        }
        stopForeground(removeNotification);
        stopSelf();
    }
}
