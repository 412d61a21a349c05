// Stand-in for ExoPlayer 2.11 C under its obfuscated name u (only 2.14.2 is served, whose API the player SDK
// does not match): the audio session helper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;

public final class u {

    private u() {
    }

    /** A new audio session id from the platform, or 0 when none can be generated. */
    public static int a(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? 0 : audioManager.generateAudioSessionId();
    }
}
