/*
 * Probes each available hardware DRM scheme once and records how strongly it protects content, for
 * the cache that DrmUtils.getSecurityLevel builds. populateSecurityLevels opens a drm for
 * PlayReady and then Widevine, reads its reported level through securityLevelOf, and resets each
 * drm it opened.
 */
package com.branovex.android.drm;

import android.annotation.TargetApi;

import com.branovex.android.SdkConfig;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.List;

@TargetApi(18)
class DrmSecurityLevels {


    /**
     * Maps the reported level L1 to SECURE_MEDIA_PATH and L2 to ROOT_OF_TRUST. L3, any other
     * value, a null value (the string switch then throws) or a failed read all give SOFTWARE.
     */
    private static SecurityLevel securityLevelOf(BranovexMediaDrm drm) {
        try {
            final String securityLevel = drm.getPropertyString("securityLevel");
            switch (securityLevel) {
                case "L1":
                    return SecurityLevel.SECURE_MEDIA_PATH;
                case "L2":
                    return SecurityLevel.ROOT_OF_TRUST;
            }
        } catch (Exception e) {
            // Intentionally empty
        }
        return SecurityLevel.SOFTWARE;
    }

    static void populateSecurityLevels(androidx.collection.SimpleArrayMap<DrmInfo, SecurityLevel> securityLevels) {
        // Query the security level of each available scheme
        List<DrmInfo> supportedDrms = DrmUtils.getAvailableSchemes();
        if (supportedDrms.contains(DrmInfo.Playready)) {
            BranovexMediaDrm drm = null;
            try {
                drm = DrmUtils
                        .createMediaDrm(SdkConfig.PLAYREADY_UUID, false);
                securityLevels
                        .put(DrmInfo.Playready, securityLevelOf(drm));
            } catch (UnsupportedDrmException e) {
                // Scheme not available, leave the level unset
            } finally {
                // drm stays null when creation threw, so only an instance that was actually opened
                // is reset.
                if (drm != null) {
                    drm.resetDrm();
                }
            }
        }

        if (supportedDrms.contains(DrmInfo.Widevine)) {
            BranovexMediaDrm drm = null;
            try {
                // Opened with isOffline false, so Widevine is pinned to L3 here only when
                // PlayerSDK.forceWidevineL3 is set, and the level read then reflects that forced
                // level.
                drm = DrmUtils
                        .createMediaDrm(SdkConfig.WIDEVINE_UUID, false);
                securityLevels
                        .put(DrmInfo.Widevine, securityLevelOf(drm));
            } catch (UnsupportedDrmException e) {
                // Scheme not available, leave the level unset
            } finally {
                if (drm != null) {
                    drm.resetDrm();
                }
            }
        }
    }
}
