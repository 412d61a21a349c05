// Stand-in for ExoPlayer 2.11 drm.FrameworkMediaCrypto (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2.drm;

import android.media.MediaCrypto;

public final class FrameworkMediaCrypto extends j_2 {

    /** Wraps the platform crypto object. */
    public FrameworkMediaCrypto(MediaCrypto mediaCrypto) {
        super(mediaCrypto);
    }
}
