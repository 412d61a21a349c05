// Stand-in for ExoPlayer 2.11 source.TrackGroup with the vendor's group id and track ids (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.b0;

public final class l0 {

    /** The group id, or null. */
    public final String b;

    /** The number of tracks. */
    public final int c;

    /** The ids of the tracks, in track order. */
    public final int[] f;

    private final b0[] formats;

    /** A group with its id, the ids of its tracks and their formats. */
    public l0(String id, int[] trackIds, b0... formats) {
        this.b = id;
        this.formats = formats.clone();
        this.c = formats.length;
        this.f = trackIds.clone();
    }

    /** The format of the track at index. */
    public b0 a(int index) {
        return formats[index];
    }
}
