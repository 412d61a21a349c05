// Stand-in for ExoPlayer 2.11 trackselection.TrackSelection under its obfuscated name x0.f_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.x0;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.source.n0.l_2;
import com.google.android.exoplayer2.source.n0.m;

import java.util.List;

public interface f_2 {

    /** The number of tracks in the selection. */
    int length();

    /** The format of the track at index in the selection. */
    b0 d(int index);

    /** The index in the selection of the track being played. */
    int b();

    /** The format of the track being played. */
    b0 l();

    /** Why the current track was selected. */
    int m();

    /** Data attached to the current selection, or null. */
    Object o();

    /** The selection is enabled. */
    void e();

    /** The selection is disabled. */
    void f();

    /** The playback position jumped. */
    void p();

    /** How many of the queued chunks to keep. */
    int h(long playbackPositionUs, List<? extends l_2> queue);

    /** Picks the track to play next. */
    void j(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends l_2> queue,
            m[] mediaChunkIterators);
}
