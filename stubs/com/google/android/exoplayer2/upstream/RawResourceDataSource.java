// Stand-in for ExoPlayer 2.11 upstream.RawResourceDataSource (only 2.14.2 is served, whose API the player SDK does not
// match): the SDK names only its failure type.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class RawResourceDataSource {

    private RawResourceDataSource() {
    }

    /** A failure reading a raw resource. */
    public static class RawResourceDataSourceException extends IOException {

        /** A failure with a message. */
        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }
}
