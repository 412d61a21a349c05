/*
 * Adds play, seek, pause, load and stop notifications to the component callbacks, so one object
 * receives both.
 */
package com.branovex.common;

import com.branovex.android.player.ComponentProvider;
import com.branovex.android.player.PlayerController;

public interface SessionListener extends ComponentProvider.ComponentCallbacks {
    void onPlay();

    void onSeek(long position);

    void onPause();

    void onLoad(PlayerController controller, SessionState state);

    void stop();
}
