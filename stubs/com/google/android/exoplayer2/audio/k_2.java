// Stand-in for ExoPlayer 2.11 audio.AudioCapabilitiesReceiver under its obfuscated name k_2 (only 2.14.2 is served,
// whose API the player SDK does not match): follows the HDMI audio plug broadcasts.
package com.google.android.exoplayer2.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class k_2 {

    /** Receives audio capability changes. */
    public interface d_2 {

        /** The capabilities changed. */
        void a(j_2 audioCapabilities);
    }

    private final Context context;
    private final d_2 listener;
    private j_2 capabilities;
    private BroadcastReceiver receiver;

    /** A receiver for the context that tells the listener about changes. */
    public k_2(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Starts following changes and returns the current capabilities. */
    public j_2 d() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (!isInitialStickyBroadcast()) {
                    j_2 updated = fromIntent(intent);
                    if (!updated.equals(capabilities)) {
                        capabilities = updated;
                        listener.a(updated);
                    }
                }
            }
        };
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        capabilities = fromIntent(sticky);
        return capabilities;
    }

    /** The capabilities an HDMI plug broadcast describes, or the default ones. */
    private static j_2 fromIntent(Intent intent) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return j_2.DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        return new j_2(encodings == null ? new int[0] : encodings,
            intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }
}
