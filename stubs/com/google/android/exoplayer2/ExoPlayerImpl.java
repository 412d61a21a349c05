// Stand-in for ExoPlayer 2.11 ExoPlayerImpl (only 2.14.2 is served, whose API the player SDK does not match).
// The playback engine is not rebuilt: this player keeps its state, tells its listeners about changes and plays
// no media.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.y;

import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {

    private final Handler handler;
    private final CopyOnWriteArrayList<Player.DefaultEventListener> listeners = new CopyOnWriteArrayList<>();
    private y mediaSource;
    private t0 timeline = t0.EMPTY;
    private boolean playWhenReady;
    private int state = 1;
    private long positionMs;

    /** A player whose events arrive on the looper. */
    ExoPlayerImpl(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public t0 x() {
        return timeline;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public void b() {
        mediaSource = null;
        timeline = t0.EMPTY;
        setState(1);
        listeners.clear();
    }

    @Override
    public void c(y mediaSource) {
        this.mediaSource = mediaSource;
        positionMs = 0;
        // Buffering (2) is as far as this stub gets, since it only ever sets the state to 1 or 2,
        // unlike ExoPlayer, which moves on to ready and ended as media loads and plays.
        setState(2);
    }

    @Override
    public PlayerMessage d(PlayerMessage.Target target) {
        return new PlayerMessage(target);
    }

    @Override
    public void e(PlaybackParameters parameters) {
        handler.post(() -> {
            for (Player.DefaultEventListener listener : listeners) {
                listener.b(parameters);
            }
        });
    }

    @Override
    public int h() {
        return state;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public boolean k() {
        return playWhenReady;
    }

    @Override
    public long l() {
        return C.TIME_UNSET;
    }

    @Override
    public void n(Player.DefaultEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public boolean o() {
        return false;
    }

    @Override
    public void p(Player.DefaultEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int q() {
        return 0;
    }

    @Override
    public void r(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    @Override
    public long s() {
        return positionMs;
    }

    @Override
    public Object t() {
        return null;
    }

    @Override
    public long u() {
        return positionMs;
    }

    @Override
    public long v() {
        return positionMs;
    }

    @Override
    public long y() {
        return positionMs;
    }

    @Override
    public void z(long positionMs) {
        // The position changes only here, so it stays where the last seek put it, unlike
        // ExoPlayer, whose position advances during playback.
        this.positionMs = Math.max(0, positionMs);
        handler.post(() -> {
            for (Player.DefaultEventListener listener : listeners) {
                listener.a(1);
                listener.e();
            }
        });
    }

    @Override
    public void stop() {
        setState(1);
    }

    /** Moves to the new state and tells the listeners. */
    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            notifyState();
        }
    }

    /** Tells the listeners the current playWhenReady and state. */
    private void notifyState() {
        final boolean play = playWhenReady;
        final int current = state;
        handler.post(() -> {
            for (Player.DefaultEventListener listener : listeners) {
                listener.c(play, current);
            }
        });
    }
}
