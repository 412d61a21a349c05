// Stand-in for ExoPlayer 2.11 AudioFocusManager under its obfuscated name r with the vendor's volume control
// (only 2.14.2 is served, whose API the player SDK does not match). Audio focus is a device service and is not
// rebuilt: the volume multiplier stays 1.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.i_2;

public final class r {

    /** Receives volume multiplier changes. */
    public interface a_2 {

        /** The volume multiplier changed. */
        void a(float volumeMultiplier);
    }

    private final a_2 listener;
    private float volumeMultiplier = 1f;

    /** A manager for the player, telling the listener about volume changes. */
    public r(ExoPlayer player, Context context, a_2 listener, i_2 audioAttributes) {
        this.listener = listener;
    }

    /** The current volume multiplier. */
    public float c() {
        return volumeMultiplier;
    }

    /** Releases the manager and restores the full volume. */
    public void d() {
        if (volumeMultiplier != 1f) {
            volumeMultiplier = 1f;
            listener.a(volumeMultiplier);
        }
    }
}
