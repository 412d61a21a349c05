// Stand-in for ExoPlayer 2.11 util.Assertions under its obfuscated name e_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.util;

import android.text.TextUtils;

public final class e_2 {

    private e_2() {
    }

    /** Throws IllegalArgumentException for a null or empty string, else returns it. */
    public static String d(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException();
        }
        return text;
    }

    /** Throws NullPointerException for null, else returns the reference. */
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
