// Stand-in for ExoPlayer 2.11 drm.ExoMediaDrm under its obfuscated name i_2 (only 2.14.2 is served, whose API the
// player SDK does not match): its request and listener types under their obfuscated names.
package com.google.android.exoplayer2.drm;

public interface i_2 {

    /** A license (key) request. */
    class a_2 {

        private final byte[] data;
        private final String licenseServerUrl;

        /** A request with its body and the license server URL it names. */
        public a_2(byte[] data, String licenseServerUrl) {
            this.data = data;
            this.licenseServerUrl = licenseServerUrl;
        }

        /** The request body. */
        public byte[] a() {
            return data;
        }

        /** The license server URL, possibly empty. */
        public String b() {
            return licenseServerUrl;
        }
    }

    /** A provisioning request. */
    class d_2 {

        private final byte[] data;
        private final String defaultUrl;

        /** A request with its body and provisioning server URL. */
        public d_2(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        /** The request body. */
        public byte[] a() {
            return data;
        }

        /** The provisioning server URL. */
        public String b() {
            return defaultUrl;
        }
    }

    /** Receives DRM events, under the obfuscated name the SDK implements. */
    interface b_2<T extends h_2> extends ExoMediaDrm.OnEventListener<T> {

        /** A DRM event of the session. */
        void a(i_2 mediaDrm, byte[] sessionId, int event, int extra, byte[] data);

        @Override
        default void onEvent(ExoMediaDrm<? extends T> mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
            a(mediaDrm, sessionId, event, extra, data);
        }
    }
}
