// Stand-in for ExoPlayer 2.11 drm.ExoMediaDrm (only 2.14.2 is served, whose API the player SDK does not match): its
// request and listener types under their real names.
package com.google.android.exoplayer2.drm;

public interface ExoMediaDrm<T extends h_2> extends i_2 {

    /** A license (key) request. */
    final class KeyRequest extends i_2.a_2 {

        /** A request with its body and the license server URL it names. */
        public KeyRequest(byte[] data, String licenseServerUrl) {
            super(data, licenseServerUrl);
        }
    }

    /** A provisioning request. */
    final class ProvisionRequest extends i_2.d_2 {

        /** A request with its body and provisioning server URL. */
        public ProvisionRequest(byte[] data, String defaultUrl) {
            super(data, defaultUrl);
        }
    }

    /** Receives DRM events. */
    interface OnEventListener<T extends h_2> {

        /** A DRM event of the session. */
        void onEvent(ExoMediaDrm<? extends T> mediaDrm, byte[] sessionId, int event, int extra, byte[] data);
    }
}
