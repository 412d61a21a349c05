// Stand-in for ExoPlayer 2.11 text.Cue under its obfuscated name b_2 (only 2.14.2 is served, whose API the player SDK
// does not match).
package com.google.android.exoplayer2.text;

public class b_2 extends Cue {

    /** A text cue. */
    public b_2(CharSequence text) {
        super(text);
    }
}
