// Stand-in for ExoPlayer 2.11 drm.MediaDrmCallback (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface MediaDrmCallback {

    /** Sends a provisioning request and returns the response. */
    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

    /** Sends a license request and returns the response. */
    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}
