// Stand-in for ExoPlayer 2.11 text.SubtitleDecoderException (only 2.14.2 is served, whose API the player SDK does not
// match).
package com.google.android.exoplayer2.text;

public class SubtitleDecoderException extends Exception {

    /** A failure with a message. */
    public SubtitleDecoderException(String message) {
        super(message);
    }
}
