package com.branovex.android.player;

import android.view.Surface;

/**
 * Listener for video rendering events.
 */
public interface VideoEventListener {

    /**
     * Called when a decoder becomes active
     */
    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Called by the renderer when it finished rendering the first frame to the surface
     */
    void onRenderedFirstFrame(Surface surface);

    /**
     * Called each time video codec drops frames.
     * @param count The number of frames dropped.
     * @param elapsed The duration over which the frames were dropped.
     */
    void onDroppedFrames(int count, long elapsed);

    /**
     * Called when a video format change occurs
     */
    void onVideoFormatChanged(com.google.android.exoplayer2.b0 format);

    /**
     * Called when a video decoder was enabled
     */
    void onVideoEnabled(com.google.android.exoplayer2.u0.d_2 decoderCounters);

    /**
     * Called when a video decoder was disabled
     */
    void onVideoDisabled(com.google.android.exoplayer2.u0.d_2 decoderCounters);

}
