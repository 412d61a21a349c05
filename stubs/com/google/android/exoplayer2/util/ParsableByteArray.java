// Stand-in for ExoPlayer 2.11 util.ParsableByteArray (only 2.14.2 is served, whose API the player SDK does not
// match): a byte array read from a moving position.
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {

    /** The bytes read from. */
    public byte[] data = new byte[0];

    private int position;
    private int limit;

    /** Replaces the data, reading from position 0 up to limit. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** The number of bytes left before the limit. */
    public int a() {
        return limit - position;
    }

    /** The current read position. */
    public int c() {
        return position;
    }

    /** Reads a big-endian four-byte signed int. */
    public int j() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
            | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Moves the position on by count bytes. */
    public void N(int count) {
        position += count;
    }
}
