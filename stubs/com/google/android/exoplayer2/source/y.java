// Stand-in for ExoPlayer 2.11 source.MediaSource under its obfuscated name y (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.source;

public interface y {

    /** Identifies a media period of a source under the obfuscated name the SDK uses. */
    class a_2 extends MediaSource.MediaPeriodId {

        /** A period id for the period object, preloaded or not. */
        public a_2(Object periodUid, boolean preload) {
            super(periodUid, preload);
        }

        /** True when the period is only being preloaded. */
        public boolean b() {
            return preload;
        }
    }

    /** Chooses what to do when a manifest fails to load or parse (vendor addition). */
    interface c_2 {

        /** What the source does after a manifest failure. */
        class a_2 {

            /** A manifest to try instead of the failed one, or null to give up. */
            public final String fallbackManifestUrl;

            /** An action that loads the given fallback manifest. */
            public a_2(String fallbackManifestUrl) {
                this.fallbackManifestUrl = fallbackManifestUrl;
            }
        }

        /** The action for the failed manifest and its error, or null to report the error. */
        a_2 a(String manifestUrl, Exception error, com.google.android.exoplayer2.upstream.t loadErrorPolicy);
    }

    /** The source's listener type: events of loads and periods. */
    void f(android.os.Handler handler, z listener);
}
