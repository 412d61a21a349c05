// Stand-in for ExoPlayer 2.11 text.TextOutput under its obfuscated name j_2 (only 2.14.2 is served, whose API the
// player
// SDK does not match).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface j_2 {

    /** The cues to show changed. */
    void a(List<b_2> cues);
}
