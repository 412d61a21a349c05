// Stand-in for ExoPlayer 2.11 util.Predicate (not in the served 2.14.2).
package com.google.android.exoplayer2.util;

public interface Predicate<T> {

    /** True when the input passes. */
    boolean evaluate(T input);
}
