// Stand-in for ExoPlayer 2.11 util.Log under its obfuscated name n (only 2.14.2 is served, whose API the player
// SDK does not match).
package com.google.android.exoplayer2.util;

public final class n {

    private n() {
    }

    /** Logs a warning. */
    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
