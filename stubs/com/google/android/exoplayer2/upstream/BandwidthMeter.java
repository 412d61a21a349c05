// Stand-in for ExoPlayer 2.11 upstream.BandwidthMeter (only 2.14.2 is served, whose API the player SDK does not match):
// the meter interface under its real member names; {@link f_2} is its obfuscated name.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public interface BandwidthMeter extends f_2 {

    /** Receives bandwidth samples. */
    interface EventListener {

        /** A sample: bytes transferred in elapsedMs, and the bitrate estimate after it. */
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    /** The estimated bandwidth in bits per second. */
    long getBitrateEstimate();

    /** The listener data sources report their transfers to, or null. */
    TransferListener getTransferListener();

    /** Adds a listener called on the handler. */
    void addEventListener(Handler eventHandler, EventListener eventListener);

    /** Removes a listener. */
    void removeEventListener(EventListener eventListener);

    @Override
    default long f() {
        return getBitrateEstimate();
    }
}
