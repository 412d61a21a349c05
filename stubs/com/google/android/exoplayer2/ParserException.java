// Stand-in for ExoPlayer 2.11 ParserException (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {

    /** A parse error with a message. */
    public ParserException(String message) {
        super(message);
    }
}
