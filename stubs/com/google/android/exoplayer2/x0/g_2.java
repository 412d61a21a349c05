// Stand-in for ExoPlayer 2.11 trackselection.TrackSelectionArray under its obfuscated name x0.g_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.x0;

public final class g_2 {

    private final f_2[] selections;

    /** An array of the selections, one per renderer, null where a renderer has none. */
    public g_2(f_2... selections) {
        this.selections = selections.clone();
    }

    /** The selection of the renderer at index, or null. */
    public f_2 a(int index) {
        return selections[index];
    }

    /** A copy of all selections. */
    public f_2[] b() {
        return selections.clone();
    }
}
