package com.branovex.android.drm;

import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.drm.h_2;

/**
 * A DRM session manager the player can close when a playback is released.
 */
public interface SessionManager<T extends h_2> extends f_2<T> {

    /**
     * Closes every session and releases the media DRM.
     */
    void close();
}
