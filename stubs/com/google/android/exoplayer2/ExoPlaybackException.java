// Stand-in for ExoPlayer 2.11 ExoPlaybackException (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    /** An error with the given cause. */
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
