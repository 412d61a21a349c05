/*
 * Relays each callback of video.o to the dispatcher method named in its body. It keeps no state
 * beyond the dispatcher reference and does no filtering.
 */
package com.branovex.android.player;

import android.view.Surface;

/**
 * Forwards video renderer events to the player event dispatcher
 */
public class VideoRendererListener implements com.google.android.exoplayer2.video.o {

    private final PlayerEventDispatcher listener;

    public VideoRendererListener(PlayerEventDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void b(Surface surface) {
        // b forwards its Surface as a surface change, not as a first-frame event.
        listener.onVideoSurfaceChanged(surface);
    }

    @Override
    public void c(int count, long elapsed) {
        listener.onDroppedFrames(count, elapsed);
    }

    @Override
    public void d(com.google.android.exoplayer2.b0 format) {
        listener.onVideoFormatChanged(format);
    }

    @Override
    public void e(com.google.android.exoplayer2.u0.d_2 decoderCounters) {
        listener.onVideoEnabled(decoderCounters);
    }

    @Override
    public void f(com.google.android.exoplayer2.u0.d_2 decoderCounters) {
        listener.onVideoDisabled(decoderCounters);
    }

    @Override
    public void g(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // unappliedRotationDegrees is dropped; only width, height and pixelWidthHeightRatio reach
        // the dispatcher.
        listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
    }
}
