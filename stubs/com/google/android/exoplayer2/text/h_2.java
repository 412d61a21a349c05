// Stand-in for ExoPlayer 2.11 text.SubtitleInputBuffer under its obfuscated name h_2 (only 2.14.2 is served, whose API
// the player SDK does not match): a buffer of one subtitle sample.
package com.google.android.exoplayer2.text;

import java.nio.ByteBuffer;

public class h_2 {

    /** Flag: the buffer marks the end of the stream. */
    public static final int FLAG_END_OF_STREAM = 4;

    /** Flag: the sample is decoded but not shown. */
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    /** The sample data. */
    public ByteBuffer c = ByteBuffer.allocate(4096);

    /** The sample's time in microseconds. */
    public long e;

    /** Offset added to the times of the subtitle's cues, in microseconds. */
    public long h;

    /** The buffer flags. */
    protected int flags;

    /** Empties the buffer. */
    public void clear() {
        c.clear();
        flags = 0;
    }

    /** Makes the written data readable. */
    public final void u() {
        c.flip();
    }

    /** True when the buffer marks the end of the stream. */
    public final boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    /** True when the sample is decoded but not shown. */
    public final boolean isDecodeOnly() {
        return (flags & FLAG_DECODE_ONLY) != 0;
    }

    /** Sets the buffer flags. */
    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
