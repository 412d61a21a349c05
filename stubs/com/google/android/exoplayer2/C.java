// Stand-in for ExoPlayer 2.11 C (only 2.14.2 is served, whose API the player SDK does not match): the constants
// the SDK reads.
package com.google.android.exoplayer2;

public final class C {

    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** Data type of a manifest load. */
    public static final int DATA_TYPE_MANIFEST = 4;

    /** Content type of a stream that is neither DASH, Smooth Streaming nor HLS. */
    public static final int TYPE_OTHER = 3;

    private C() {
    }
}
