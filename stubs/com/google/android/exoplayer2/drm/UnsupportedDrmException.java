// Stand-in for ExoPlayer 2.11 drm.UnsupportedDrmException (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {

    /** The scheme is not supported. */
    public static final int REASON_UNSUPPORTED_SCHEME = 1;

    /** The DRM could not be instantiated. */
    public static final int REASON_INSTANTIATION_ERROR = 2;

    /** REASON_UNSUPPORTED_SCHEME or REASON_INSTANTIATION_ERROR. */
    public final int reason;

    /** A failure for the reason, caused by cause. */
    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
