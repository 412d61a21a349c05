package com.branovex.android.downloader;

/**
 * Helper class to parse an internal track id. Ids carrying the 0xF000 flag
 * hold a high and a low 16 bit value.
 */
public class TrackIdCodec {

    /**
     * Returns -1 when the flag is absent. For example, 0x0002F001 strips to 0x00020001, giving
     * high 2 and low 1.
     */
    public static int getHighValue(int id) {
        return hasFlag(id) ? highBits(stripFlag(id)) : -1;
    }

    public static int getLowValue(int id) {
        return hasFlag(id) ? lowBits(stripFlag(id)) : -1;
    }

    private static int lowBits(int bh) {
        return bh & 0xFFFF;
    }

    private static int highBits(int lh) {
        // The shift is arithmetic, so an id with bit 31 set gives a negative high value.
        return ((lh & 0xFFFF0000) >> 16);
    }

    private static boolean hasFlag(int bh) {
        return (bh & 0xF000) == 0xF000;
    }

    private static int stripFlag(int bh) {
        return bh & (~0xF000);
    }
}
