package com.branovex.android.player;

import com.branovex.android.drm.DrmConfig;

/**
 * Interface for a configuration object which handles both the
 * player configuration and the DRM configuration
 */
public interface PlayerConfigurator {

    /**
     * Receives the current player configuration and returns a player configuration.
     */
    PlayerConfig configurePlayer(PlayerConfig current);
    DrmConfig configureDrm(DrmConfig current);


}
