package com.branovex.android.player.filter;

import com.google.android.exoplayer2.b0;

/**
 * One candidate format handed to each TrackFilter in turn. Filters record a rejection by adding
 * flag bits.
 */
public final class FilterTrack {
    private final b0 format;
    private final b0[] formats;
    private final boolean adaptive;
    private final int index;
    /**
     * Bit set of rejection reasons; 0 while the track is accepted.
     */
    private int flags;

    public FilterTrack(b0 format, int index, b0[] definitions, boolean adaptive) {
        this.format = format;
        this.flags = 0;
        this.index = index;
        this.adaptive = adaptive;
        this.formats = definitions;
    }

    public int getFlags() {
        return flags;
    }

    public b0 getFormat() {
        return format;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns whether this is an adaptive or static definition.
     * @return {@code true} for an adaptive definition.
     */
    public boolean isAdaptive() {
        return adaptive;
    }

    public boolean isRejected() {
        return this.flags != 0;
    }

    /**
     * Bits are OR-ed in and nothing clears them, so once a track is rejected it stays rejected.
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
