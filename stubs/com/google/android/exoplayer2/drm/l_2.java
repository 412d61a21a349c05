// Stand-in for ExoPlayer 2.11 drm.MediaDrmCallback under its obfuscated name l_2 (only 2.14.2 is served, whose API the
// player SDK does not match). The SDK's callbacks implement either the obfuscated names or the vendor's names
// getLicense/getProvisionResponse, so each pair defaults to the other: a callback overrides one of each pair.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface l_2 extends MediaDrmCallback {

    /** Sends a license request and returns the response. */
    default byte[] b(UUID uuid, i_2.a_2 request) throws Exception {
        return getLicense(uuid, request);
    }

    /** Sends a provisioning request and returns the response. */
    default byte[] c(UUID uuid, i_2.d_2 request) throws Exception {
        return getProvisionResponse(uuid, request);
    }

    /** Sends a license request and returns the response ({@link #b} under the vendor's name). */
    default byte[] getLicense(UUID uuid, i_2.a_2 request) throws Exception {
        return b(uuid, request);
    }

    /** Sends a provisioning request and returns the response ({@link #c} under the vendor's name). */
    default byte[] getProvisionResponse(UUID uuid, i_2.d_2 request) throws Exception {
        return c(uuid, request);
    }

    @Override
    default byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception {
        return c(uuid, request);
    }

    @Override
    default byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        return b(uuid, request);
    }
}
