// Stand-in for ExoPlayer 2.11 BaseRenderer under its obfuscated name t (only 2.14.2 is served, whose API the
// player SDK does not match). Renderers are not rebuilt: this base keeps state and reads no samples.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.g0;
import com.google.android.exoplayer2.text.h_2;

public abstract class t implements Renderer, p0 {

    private final int trackType;
    private int state;
    private g0 stream;

    /** A renderer for the given track type. */
    public t(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int i() {
        return trackType;
    }

    @Override
    public g0 g() {
        return stream;
    }

    /** The renderer state: 0 disabled, 1 enabled, 2 started. */
    public final int getState() {
        return state;
    }

    /** Enables the renderer on a stream; calls {@link #N(boolean)}. */
    public final void enable(g0 stream, boolean mayRenderStartOfStream) {
        this.stream = stream;
        state = 1;
        N(mayRenderStartOfStream);
    }

    /** Starts rendering. */
    public final void start() {
        state = 2;
    }

    /** Stops rendering. */
    public final void stop() {
        state = 1;
    }

    /** Disables the renderer; calls {@link #M()}. */
    public final void disable() {
        state = 0;
        stream = null;
        M();
    }

    @Override
    public void handleMessage(int messageType, Object payload) throws ExoPlaybackException {
    }

    /** Called when the renderer is disabled. */
    protected void M() {
    }

    /** Called when the renderer is enabled. */
    protected void N(boolean mayRenderStartOfStream) {
    }

    /** Called when the position is reset. */
    protected void O(long positionUs, boolean joining) {
    }

    /** Called when the renderer's stream changes formats. */
    protected void S(b0[] formats, long offsetUs) {
    }

    /**
     * Reads from the stream into the holder or buffer: -5 format read, -4 buffer read, -3 nothing
     * read. No samples are read here, so this is always -3.
     */
    protected final int T(c0 formatHolder, h_2 buffer, boolean formatRequired) {
        return -3;
    }
}
