/*
 * Adapts the l_2 callback interface to a PlayerEventDispatcher. Each of the six single-letter
 * callbacks calls exactly one dispatcher method and passes its arguments through unchanged.
 * Nothing is filtered, buffered or reordered, and the delegate is the only state.
 */
package com.branovex.android.player;

/**
 * Forwards a few select Audio events from ExoPlayer to our {@link PlayerEventDispatcher}.
 *
 */
public class AudioEventForwarder implements com.google.android.exoplayer2.audio.l_2 {
    /**
     * Set once at construction; every callback goes straight to it.
     */
    private final PlayerEventDispatcher delegate;

    public AudioEventForwarder(PlayerEventDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(int audioSessionId) {
        delegate.onAudioSessionId(audioSessionId);
    }

    /**
     * b maps to onAudioEnabled and c to onAudioDisabled, and both pass the same counters object
     * along.
     */
    @Override
    public void b(com.google.android.exoplayer2.u0.d_2 counters) {
        delegate.onAudioEnabled(counters);
    }

    @Override
    public void c(com.google.android.exoplayer2.u0.d_2 counters) {
        delegate.onAudioDisabled(counters);
    }

    @Override
    public void d(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        delegate.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void e(com.google.android.exoplayer2.b0 format) {
        delegate.onAudioFormatChanged(format);
    }

    /**
     * The three underrun values keep their order: buffer size in bytes, buffer size in ms, and
     * time since the last feed.
     */
    @Override
    public void f(int bufferSizeBytes, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        delegate.onAudioUnderrun(bufferSizeBytes, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
