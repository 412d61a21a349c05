// Stand-in for ExoPlayer 2.11 drm.FrameworkMediaCrypto under its obfuscated name j_2, with the vendor's crypto
// hand-over
// (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.drm;

import android.media.MediaCrypto;

public class j_2 implements h_2 {

    private MediaCrypto mediaCrypto;

    /** Wraps the platform crypto object. */
    public j_2(MediaCrypto mediaCrypto) {
        this.mediaCrypto = mediaCrypto;
    }

    /** The platform crypto object, or null after {@link #b()}. */
    public synchronized MediaCrypto a() {
        return mediaCrypto;
    }

    /** Lets go of the platform crypto object, which another wrapper now owns. */
    public synchronized void b() {
        mediaCrypto = null;
    }

    /** Replaces the platform crypto object, releasing the one held before. */
    public synchronized void c(MediaCrypto crypto) {
        if (mediaCrypto != null && mediaCrypto != crypto) {
            mediaCrypto.release();
        }
        mediaCrypto = crypto;
    }
}
