// Stand-in for ExoPlayer 2.11 audio.MediaCodecAudioRenderer under its obfuscated name t (only 2.14.2 is served, whose
// API the player SDK does not match). Audio decoding is a renderer and is not rebuilt.
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

public final class t extends MediaCodecRenderer {

    /** The listener of audio events. */
    private final l_2 eventListener;

    /** The audio output's capabilities. */
    private final j_2 audioCapabilities;

    /** An audio renderer with its codec selector, DRM sessions, event listener and output capabilities. */
    public t(Context context, com.google.android.exoplayer2.mediacodec.f_2 mediaCodecSelector, f_2 drmSessionManager,
            boolean playClearSamplesWithoutKeys, Handler eventHandler, l_2 eventListener, j_2 audioCapabilities) {
        super(1, mediaCodecSelector);
        this.eventListener = eventListener;
        this.audioCapabilities = audioCapabilities;
    }
}
