// Stand-in for ExoPlayer 2.11 drm.DrmSessionManager under its obfuscated name f_2, with the vendor's member names that
// the SDK's session manager implements (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.drm;

import android.os.Looper;

public interface f_2<T extends h_2> {

    /** Prepares the manager for use. */
    void prepare();

    /** Releases the manager. */
    void release();

    /** Whether sessions can be acquired for the initialization data. */
    boolean isSchemeSupported(d_2 initData);

    /** A session for the initialization data, used from the playback looper. */
    DrmSession<T> acquire(Looper playbackLooper, d_2 initData);

    /** A placeholder session for clear content, or null. */
    DrmSession<T> acquirePlaceholderSession(Looper playbackLooper, int trackType);

    /** The type of crypto object sessions for the initialization data use, or null. */
    Class<? extends h_2> getMediaCryptoType(d_2 initData);
}
