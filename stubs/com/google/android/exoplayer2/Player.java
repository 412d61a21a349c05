// Stand-in for ExoPlayer 2.11 Player (only 2.14.2 is served, whose API the player SDK does not match): the
// player's listener base class.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.m0;
import com.google.android.exoplayer2.source.x;
import com.google.android.exoplayer2.x0.g_2;

public interface Player extends j0 {

    /** Player events with empty defaults; a listener overrides the ones it needs. */
    abstract class DefaultEventListener {

        /** The position jumped for the given reason. */
        public void a(int reason) {
        }

        /** The playback parameters changed. */
        public void b(PlaybackParameters parameters) {
        }

        /** playWhenReady or the playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        public void c(boolean playWhenReady, int state) {
        }

        /** A seek has been processed. */
        public void e() {
        }

        /** Loading started or stopped. */
        public void f(boolean isLoading) {
        }

        /** Playback failed. */
        public void g(ExoPlaybackException error) {
        }

        /** The player was released or stopped. */
        public void h() {
        }

        /** A media source was prepared with its track selections. */
        public void j(x source, g_2 trackSelections) {
        }

        /** The available or selected tracks changed. */
        public void k(m0 trackGroups, g_2 trackSelections) {
        }

        /** The timeline or manifest changed for the given reason. */
        public void m(Timeline timeline, Object manifest, int reason) {
        }
    }
}
