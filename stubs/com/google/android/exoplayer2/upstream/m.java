// Stand-in for ExoPlayer 2.11 upstream.DefaultBandwidthMeter under its obfuscated name m (only 2.14.2 is served, whose
// API the player SDK does not match): estimates the bandwidth from the network transfers it is told about.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class m implements BandwidthMeter, TransferListener {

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
    private final List<Pair<Handler, EventListener>> eventListeners = new CopyOnWriteArrayList<>();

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
    public long getBitrateEstimate() {
        return f();
    }

    @Override
    public TransferListener getTransferListener() {
        return this;
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        eventListeners.add(Pair.create(eventHandler, eventListener));
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        for (Pair<Handler, EventListener> entry : eventListeners) {
            if (entry.second == eventListener) {
                eventListeners.remove(entry);
            }
        }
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
            final int sampleMs = (int) elapsedMs;
            final long sampleBytes = transferBytes;
            final long estimate = bitrateEstimate;
            for (final Pair<Handler, EventListener> entry : eventListeners) {
                entry.first.post(() -> entry.second.onBandwidthSample(sampleMs, sampleBytes, estimate));
            }
        }
    }
}
