package com.branovex.android.drm;

import com.branovex.android.player.PlayerController;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.d_2;

/**
 * A plugin that follows the DRM sessions of the SDK's session managers.
 */
public interface DrmPlugin {

    /**
     * A session manager was created for the configuration; the player may be null.
     */
    void onSessionManagerCreated(SessionManager<?> sessionManager, DrmConfig drmConfig, PlayerController player);

    /**
     * A session was acquired for the init data.
     */
    void sessionAcquired(d_2 initData);

    /**
     * A session was released.
     */
    void sessionReleased(DrmSession<?> session);

    /**
     * The session manager was closed.
     */
    void sessionClosed();
}
