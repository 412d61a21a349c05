// Stand-in for ExoPlayer 2.11 upstream.DataSourceException (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class DataSourceException extends IOException {

    /** The requested position lies beyond the end of the resource. */
    public static final int POSITION_OUT_OF_RANGE = 0;

    /** The reason of the failure. */
    public final int reason;

    /** A failure for the given reason. */
    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
