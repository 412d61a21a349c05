package com.branovex.android.player;

/**
 * Receives audio events.
 *
 */
public interface AudioEventListener {

    /**
     * Called when the renderer is enabled.
     *
     * @param counters The decoder counters.
     */
    void onAudioEnabled(com.google.android.exoplayer2.u0.d_2 counters);

    /**
     * Called when a decoder is created.
     *
     * @param decoderName            The decoder that was configured and created.
     * @param initializedTimestampMs The time when initialization finished.
     * @param initializationDuration The time taken to initialize the decoder in ms.
     */
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDuration);

    /**
     * Called when the format of the media being consumed by the renderer changes.
     *
     * @param format The new format.
     */
    void onAudioInputFormatChanged(com.google.android.exoplayer2.b0 format);

    /**
     * Called when an audio underrun occurs.
     *
     * @param bufferSize             The size of the audio output buffer, in bytes.
     * @param bufferSizeMs           The size of the audio output buffer, in milliseconds.
     * @param elapsedSinceLastFeedMs The time since audio was last written to the output buffer.
     */
    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /**
     * Called when the renderer is disabled.
     *
     * @param counters The decoder counters.
     */
    void onAudioDisabled(com.google.android.exoplayer2.u0.d_2 counters);

    /**
     * Called when the audio session is set.
     *
     * @param audioSessionId The audio session id.
     */
    void onAudioSessionId(int audioSessionId);
}
