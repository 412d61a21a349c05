/*
 * Decides whether Widevine handles an audio or video track and builds the DRM session manager for
 * it. isTrackAllowed checks the track kind, scheme support and the configured DRM types.
 * createDrmSessionManager chooses between one session per track and a single shared session, and
 * keeps the shared manager in a field for later calls.
 */
package com.branovex.android.player;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmInfo;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.player.TrackFilterProvider.TrackType;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import android.util.Log;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

class WidevineTrackBuilder extends AbstractRendererFactory {
    /**
     * Holds the last manager built; later calls reuse it only in single-session mode.
     */
    com.google.android.exoplayer2.drm.f_2 drmSessionManager;


    /**
     * Audio is matched against audioDrmType and video against drmType, so one config can protect
     * each in a different way; null settings reject both.
     */
    @Override
    public boolean isTrackAllowed(TrackType trackType, DrmConfig settings) {
        if (trackType != TrackType.Audio && trackType != TrackType.Video) {
            return false;
        }
        if (!DrmUtils.isSchemeSupported(DrmInfo.Widevine)) {
            return false;
        }

        if (settings == null) {
            return false;
        }

        if (trackType == TrackType.Audio) {
            return settings.audioDrmType == DrmInfo.Widevine;
        } else {
            return settings.drmType == DrmInfo.Widevine;
        }
    }

    @Override
    protected com.google.android.exoplayer2.drm.f_2 createDrmSessionManager(PlayerController playerController, DrmConfig settings, TrackType type) throws BranovexPlayerException {
        // Requires API level 18
        checkApiLevel(18);

        try {
            DrmTodayConfig drmSettings = settings != null && settings instanceof DrmTodayConfig ? (DrmTodayConfig) settings : null;
            // Multiple sessions are used unless a DrmTodayConfig carries a non-empty assetId.
            boolean useMultipleSessions = drmSettings == null || drmSettings.assetId == null || drmSettings.assetId.isEmpty();

            if (drmSettings != null && useMultipleSessions) {
                Log.w("WidevineTrackBuilder", "Please consider specifying the assetID also for Widevine playback. Only one Key request will be required in that case and you can mix multiple keys (SD/HD) in a representation set.");
            }
            if(PlayerSDK.secureDecoderOnly) {
                Log.i("WidevineTrackBuilder", "Forcing single DRM session");
                useMultipleSessions = false;
            }
            // Above API version 1 every track gets its own session
            if (playerController.getApiVersion() > 1) {
                // This check runs after the secureDecoderOnly check, so it overrides that forced
                // single session.
                useMultipleSessions = true;
            }

            // Create a new session manager
            if (useMultipleSessions || drmSessionManager == null) {
                // A shared manager is created with TrackType.Other because later calls for other
                // tracks reuse it. Example: assetId set, API version 1: the first call creates the
                // manager and later calls return that same one.
                type = useMultipleSessions ? type : TrackType.Other;
                drmSessionManager = DrmSessionManager.newWidevineInstance(playerController, settings, type);
                if (useMultipleSessions) {
                    Log.i("WidevineTrackBuilder", "Using multiple DRM Sessions. One for each track.");
                } else {
                    Log.i("WidevineTrackBuilder", "Using a single DRM Sessions for all tracks.");
                }

            }

            return drmSessionManager;
        } catch (UnsupportedDrmException e) {
           // Callers only ever see BranovexPlayerException; the original exception is kept as the
           // cause.
           throw new BranovexPlayerException(2, 13, null, e);
        }
    }


    @Override
    public boolean isEnabled() {
        return true;
    }
}
