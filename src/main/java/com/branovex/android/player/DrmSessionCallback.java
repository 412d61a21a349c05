package com.branovex.android.player;

import com.branovex.android.drm.LicenseExpiry;

import java.util.List;
import java.util.UUID;

/**
 * DRM-session callbacks that are used by the SDK.
 *
 */
interface DrmSessionCallback extends com.google.android.exoplayer2.drm.l_2, LicenseExpiry {
    /**
     * Release hook for the callback; what it frees is left to implementations.
     */
    void release();

    /**
     * Returns the keyset IDs.
     * @return A list of keyset-IDs.
     */
    List<UUID> getKeySetIds();
}
