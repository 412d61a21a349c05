// Stand-in for ExoPlayer 2.11 source.BehindLiveWindowException (only 2.14.2 is served, whose API the player SDK does
// not match).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {

    /** The position has fallen behind the live window. */
    public BehindLiveWindowException() {
        super();
    }
}
