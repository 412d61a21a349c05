// Stand-in for ExoPlayer 2.11 upstream.DefaultBandwidthMeter under its obfuscated name m (only 2.14.2 is served, whose
// API the player SDK does not match): estimates the bandwidth from the network transfers it is told about.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.SystemClock;

public final class m implements f_2, TransferListener {

    /** Builds bandwidth meters. */
    public static final class b_2 {

        private int percentileWeight = 2000;
        private long initialBitrateEstimate = 1_000_000;

        /** A builder for meters of the context. */
        public b_2(Context context) {
        }

        /** Sets how many milliseconds of transfer the estimate averages over. */
        public b_2 e(int percentileWeight) {
            this.percentileWeight = percentileWeight;
            return this;
        }

        /** Sets the estimate used before any transfer was measured, in bits per second. */
        public b_2 d(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        /** A meter with the builder's settings. */
        public m a() {
            return new m(percentileWeight, initialBitrateEstimate);
        }
    }

    private final int averagingWindowMs;
    private long bitrateEstimate;
    private long transferStartMs;
    private long transferBytes;
    private int activeTransfers;

    /** A meter averaging over averagingWindowMs, starting from initialBitrateEstimate. */
    m(int averagingWindowMs, long initialBitrateEstimate) {
        this.averagingWindowMs = Math.max(1, averagingWindowMs);
        this.bitrateEstimate = initialBitrateEstimate;
    }

    @Override
    public synchronized long f() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (isNetwork && activeTransfers++ == 0) {
            transferStartMs = SystemClock.elapsedRealtime();
            transferBytes = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
        if (isNetwork) {
            transferBytes += bytes;
        }
    }

    /** Folds the rate of the finished transfers into the estimate, weighted by their duration. */
    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork || activeTransfers == 0 || --activeTransfers > 0) {
            return;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
        if (elapsedMs > 0 && transferBytes > 0) {
            long rate = transferBytes * 8000 / elapsedMs;
            double weight = Math.min(1.0, (double) elapsedMs / averagingWindowMs);
            bitrateEstimate = Math.round(bitrateEstimate * (1 - weight) + rate * weight);
        }
    }
}
