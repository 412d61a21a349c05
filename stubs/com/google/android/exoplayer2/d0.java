// Stand-in for ExoPlayer 2.11 LoadControl under its obfuscated name d0 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.m0;
import com.google.android.exoplayer2.upstream.e_2;
import com.google.android.exoplayer2.x0.g_2;

public interface d0 {

    /** The player was stopped. */
    void a();

    /** Whether the back buffer is kept from key frames. */
    boolean b();

    /** How much media behind the position is kept, in microseconds. */
    long c();

    /** Whether playback may start or resume with bufferedDurationUs buffered. */
    boolean d(long bufferedDurationUs, float playbackSpeed, boolean rebuffering);

    /** Whether loading should go on with bufferedDurationUs buffered. */
    boolean e(long bufferedDurationUs, float playbackSpeed);

    /** Tracks were selected for the renderers. */
    void f(n0[] renderers, m0 trackGroups, g_2 trackSelections);

    /** The player was prepared. */
    void g();

    /** The allocator of media buffers. */
    e_2 h();

    /** The player was released. */
    void i();
}
