/*
 * Decides whether PlayReady protection applies to a track and builds its DRM session manager.
 * isTrackAllowed accepts only audio or video tracks, on devices where PlayReady is supported, when
 * the DRM config names PlayReady for that track type. createDrmSessionManager requires API 18 and
 * wraps UnsupportedDrmException in a BranovexPlayerException.
 */
package com.branovex.android.player;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmInfo;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.player.TrackFilterProvider.TrackType;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

/**
 * Provides PlayReady DRM sessions for audio and video tracks.
 */
class PlayReadySessionProvider extends AbstractRendererFactory {

    @Override
    public boolean isEnabled() {
        // Always enabled; the per-track decision is made in isTrackAllowed.
        return true;
    }


    @Override
    public boolean isTrackAllowed(TrackType trackType, DrmConfig drmSession) {
        // The checks run in a fixed order: track type, device support, then a null config. Any
        // failure gives false.
        if (trackType != TrackType.Audio && trackType != TrackType.Video) {
            return false;
        }

        if (!DrmUtils.isSchemeSupported(DrmInfo.Playready)) {
            return false;
        }

        if (drmSession == null) {
            return false;
        }

        // Audio is checked against audioDrmType and video against drmType, so the two can differ.
        if (trackType == TrackType.Audio) {
            return drmSession.audioDrmType == DrmInfo.Playready;
        } else {
            return drmSession.drmType == DrmInfo.Playready;
        }
    }

    @Override
    protected com.google.android.exoplayer2.drm.f_2 createDrmSessionManager(PlayerController playerController, DrmConfig drmSession, TrackType type) throws BranovexPlayerException {
        // The API level check runs before any session is built.
        checkApiLevel(18);
        try {
            return DrmSessionManager.newPlayReadyInstance(playerController, drmSession, type);
        } catch (UnsupportedDrmException e) {
            // The original exception is kept as the cause.
            throw new BranovexPlayerException(2, 13,
                    null, e);
        }
    }

}
