// Stand-in for ExoPlayer 2.11 source.TrackGroupArray under its obfuscated name m0 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.source;

public final class m0 {

    /** The number of groups. */
    public final int c;

    private final l0[] groups;

    /** An array of the given groups. */
    public m0(l0... groups) {
        this.groups = groups.clone();
        this.c = groups.length;
    }

    /** The group at index. */
    public l0 a(int index) {
        return groups[index];
    }
}
