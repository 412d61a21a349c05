package com.branovex.android.drm;

/**
 * Receives DRM events of a playback.
 */
public interface DrmListener {

    /**
     * The keys of a license were loaded into a DRM session.
     */
    void onKeysLoaded();
}
