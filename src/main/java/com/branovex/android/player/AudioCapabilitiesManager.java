/*
 * Keeps one process-wide copy of the latest audio capability value. The private constructor builds
 * a k_2 from the application context, passing itself as the callback. It then stores the result of
 * that object's d() as the initial value. Each later a(...) callback overwrites the stored value,
 * and getAudioCapabilities returns whatever was stored last.
 */
package com.branovex.android.player;

import android.content.Context;

import com.branovex.android.PlayerSDK;

/**
 * Singleton that handles audio capability lookups.
 *
 */
public class AudioCapabilitiesManager implements com.google.android.exoplayer2.audio.k_2.d_2 {

    /**
     * Created by the first getInstance call; every later call returns this object and ignores the
     * context it is given.
     */
    private static AudioCapabilitiesManager instance;

    private com.google.android.exoplayer2.audio.k_2 capabilitiesReceiver;
    private com.google.android.exoplayer2.audio.j_2 audioCapabilities;

    private AudioCapabilitiesManager(Context context) {
        // A null context falls back to PlayerSDK.getContext(), so early callers may pass null.
        if (context == null) {
            context = PlayerSDK.getContext();
        }
        // The application context is used so the singleton does not hold on to a shorter-lived
        // context such as an activity.
        capabilitiesReceiver = new com.google.android.exoplayer2.audio.k_2(context.getApplicationContext(), this);
        // Seeding here means getAudioCapabilities has a value before the first a(...) callback
        // arrives.
        audioCapabilities = capabilitiesReceiver.d();
    }

    public static AudioCapabilitiesManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioCapabilitiesManager(context);
        }
        return instance;
    }

    @Override
    public void a(com.google.android.exoplayer2.audio.j_2 audioCapabilities) {
        // Replaces the stored value; no comparison with the previous one is made.
        this.audioCapabilities = audioCapabilities;
    }

    /**
     * Return the audio capabilities.
     *
     * @return The most recently reported audio capabilities.
     */
    public com.google.android.exoplayer2.audio.j_2 getAudioCapabilities() {
        return audioCapabilities;
    }


}
