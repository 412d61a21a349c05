// Stand-in for ExoPlayer 2.11 trackselection.BaseTrackSelection under its obfuscated name x0.a_2 (only 2.14.2 is
// served, whose API the player SDK does not match): a selection of tracks of one group.
package com.google.android.exoplayer2.x0;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.source.l0;
import com.google.android.exoplayer2.source.n0.l_2;

import java.util.List;

public abstract class a_2 implements f_2 {

    /** The group the tracks belong to. */
    protected final l0 group;

    /** The number of selected tracks (the obfuscated name of ExoPlayer's length field). */
    protected final int b;

    /** The indexes of the selected tracks in the group (the obfuscated name of ExoPlayer's tracks field). */
    protected final int[] c;

    /** A selection of the given tracks of the group. */
    public a_2(l0 group, int... tracks) {
        this.group = group;
        this.c = tracks.clone();
        this.b = this.c.length;
    }

    @Override
    public final int length() {
        return b;
    }

    @Override
    public final b0 d(int index) {
        return group.a(c[index]);
    }

    @Override
    public final b0 l() {
        return d(b());
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void p() {
    }

    @Override
    public int h(long playbackPositionUs, List<? extends l_2> queue) {
        return queue.size();
    }

    /**
     * Whether the track at index is excluded at nowMs. Only the playback engine excludes failing tracks, and it is
     * not rebuilt, so none is.
     */
    protected final boolean r(int index, long nowMs) {
        return false;
    }
}
