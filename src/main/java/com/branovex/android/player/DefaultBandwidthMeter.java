/*
 * Measures network throughput for the downloads the player reports with priority 0 and type 1, and
 * feeds periodic samples to the estimator inherited from the base meter. The player's load events
 * add and remove entries in activeTransfers; the listener for them is registered in initialize and
 * removed in dispose. The data-source callbacks look up entries by request, add up byte counts,
 * and cut a sample whenever a time or byte threshold is crossed. Each sample goes to push and then
 * to every registered BandwidthMeter.EventListener with the current estimate, and optionally to a
 * SampleListener with running totals. Instances are built only through Builder.
 */
package com.branovex.android.player;

import android.net.Uri;
import android.os.Handler;

import com.branovex.abr.gen.Configuration2;
import com.branovex.android.player.exceptions.DownloadException;
import com.branovex.utils.BranovexBandwidthMeter;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public final class DefaultBandwidthMeter extends com.branovex.abr.gen.DefaultBandwidthMeter implements BandwidthMeter, TransferListener, BranovexBandwidthMeter {

    /**
     * Receives progress for one tracked transfer after each sample: ms since that transfer's
     * start, bytes so far, and the length copied from its request.
     */
    interface SampleListener{
        void onSample(long milliSeconds, long bytesTransferred, long totalBytes);
    }

    /**
     * Identifies an in-flight request by the three request fields copied in the constructors, and
     * carries that transfer's mutable timing and byte counters. Equality and hashing use only uri,
     * position and length, so a lookup key built from a DataSpec alone finds the entry that was
     * stored with a real type and priority. The counters are left out of both, which keeps the
     * hash stable while they change inside the map.
     */
    private static class TransferKey {
        private final Uri uri;
        private final long position;
        private final long length;
        private final int type;
        private final int priority;

        /**
         * Both times are set from clock.a() when tracking starts and again in b. bytesTransferred
         * is the running total, and bytesSinceSample is the part not yet pushed as a sample.
         */
        private long startTimeMs;
        private long lastSampleTimeMs;
        private long bytesTransferred;
        private long bytesSinceSample;


        /**
         * Lookup-only form for the data-source callbacks, which have no type or priority to pass;
         * the -1 fillers are ignored by equals and hashCode.
         */
        TransferKey(DataSpec dataSpec) {
            this.uri = dataSpec.a;
            this.position = dataSpec.f;
            this.length = dataSpec.g;
            this.priority = -1;
            this.type = -1;
        }

        TransferKey(DataSpec dataSpec, int type, int priority) {
            this.uri = dataSpec.a;
            this.position = dataSpec.f;
            this.length = dataSpec.g;
            this.type = type;
            this.priority = priority;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TransferKey that = (TransferKey) o;

            return position == that.position
                    && length == that.length
                    && uri.equals(that.uri);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + uri.hashCode();
            // Each long is cast to int, which keeps its low 32 bits; equals still compares the
            // full values.
            result = 31 * result + (int) (position);
            result = 31 * result + (int) (length);
            return result;
        }
    }

    /**
     * Collects tuning values. The estimator settings go to the base class as strings inside a
     * Configuration2, while sampleSizeBytes and sampleIntervalMs go straight to the constructor
     * and drive sampling here.
     */
    public final static class Builder{
        /**
         * 3 << 20 is 3,145,728 bytes; a sample is cut once this many unsampled bytes have built
         * up, even before the interval has passed.
         */
        private int sampleSizeBytes = 3 << 20;
        /**
         * A sample is also cut once 1500 ms have passed since the previous one, whichever limit is
         * reached first.
         */
        private int sampleIntervalMs = 1500;
        private int percentileWeight = 2000;
        private float percentile = .5f;
        private float alpha = .4f;
        /**
         * 256 << 10 is 262,144 bytes, stored as a string for the base estimator.
         */
        private long minSampledBytes = 256 << 10;
        private long defaultBitrateEstimate = 500000;
        private float estimateFraction = 1;
        private SampleListener sampleListener;
        /**
         * May stay null; initialize and dispose then do nothing, and since only the player's load
         * events add entries, no transfer is ever tracked.
         */
        private PlayerController player;

        public DefaultBandwidthMeter build(){
            Configuration2 c = new Configuration2();
            c.put("percentileWeight", String.valueOf(percentileWeight));
            c.put("percentile", String.valueOf(percentile));
            c.put("alpha", String.valueOf(alpha));
            c.put("minSampledBytes", String.valueOf(minSampledBytes));
            c.put("defaultBitrateEstimate", String.valueOf(defaultBitrateEstimate));
            c.put("estimateFraction", String.valueOf(estimateFraction));
            return new DefaultBandwidthMeter(c, sampleSizeBytes, sampleIntervalMs, sampleListener, player);
        }

        public Builder setDefaultBitrateEstimate(long bitsPerSecond) {
            this.defaultBitrateEstimate = bitsPerSecond;
            return this;
        }

        public Builder setSampleListener(SampleListener listener) {
            this.sampleListener = listener;
            return this;
        }

        public Builder setEstimateFraction(float fraction) {
            this.estimateFraction = fraction;
            return this;
        }

        public Builder setPercentileWeight(int percentileWeight) {
            this.percentileWeight = percentileWeight;
            return this;
        }

        public Builder setPlayer(PlayerController player) {
            this.player = player;
            return this;
        }
    }

    private final PlayerController player;
    /**
     * Keeps activeTransfers in step with the player's downloads. Completed, failed and cancelled
     * downloads are removed whatever their type, but only starts with priority 0 and type 1 are
     * added.
     */
    private DownloadEventListener transferListener = new NoOpPlayerListener(){
        @Override
        public void onDownloadCompleted(DataSpec dataSpec, int type, int priority, int trackType, Format trackFormat, long loadDurationMs, long bytesLoaded,
                                        long elapsedRealtimeMs, long mediaBytesLoaded, long mediaLoadDurationMs, int mediaTrackType, int trackSelectionReason) {
            activeTransfers.remove(new TransferKey(dataSpec, type, priority));
        }

        @Override
        public void onDownloadFailed(DataSpec dataSpec, int type, int priority, int trackType, Format trackFormat, long loadDurationMs, long bytesLoaded,
                                     long elapsedRealtimeMs, long mediaBytesLoaded, long mediaLoadDurationMs, int mediaTrackType, int trackSelectionReason, DownloadException e) {
            activeTransfers.remove(new TransferKey(dataSpec, type, priority));
        }

        @Override
        public void onDownloadCancelled(DataSpec dataSpec, int type, int priority, int trackType, Format trackFormat, long loadDurationMs, long bytesLoaded,
                                        long elapsedRealtimeMs, long mediaBytesLoaded, long mediaLoadDurationMs, int mediaTrackType, int trackSelectionReason) {
            activeTransfers.remove(new TransferKey(dataSpec, type, priority));
        }

        @Override
        public void onDownloadStarted(DataSpec dataSpec, int type, int priority, int trackType, Format trackFormat, long loadDurationMs,
                                      long elapsedRealtimeMs, int mediaTrackType, int trackSelectionReason) {
            // Example: a start with priority 0 and type 1 is tracked, while priority 1 or type 2
            // returns here, and onBytesTransferred later ignores that download's bytes.
            if(priority != 0 || type != 1){
                return;
            }

            // The key is stored as both key and value, so later lookups with a type-less key
            // return this very instance with its counters.
            final TransferKey key = new TransferKey(dataSpec, type, priority);
            key.startTimeMs = clock.a();
            key.lastSampleTimeMs = key.startTimeMs;
            activeTransfers.put(key, key);
        }
    };
    private final EventDispatcher<BandwidthMeter.EventListener> listenerEventDispatcher;

    private final int sampleIntervalMs;
    private final int sampleSizeBytes;
    private final SampleListener sampleListener;

    /**
     * Entries live from a tracked download start until its completion, failure, cancellation or
     * dispose.
     */
    private final Map<TransferKey, TransferKey> activeTransfers = new HashMap<>();
    private final Clock clock;

    /**
     * Duration of the most recently ended tracked transfer, measured from its start time; stays 0
     * until a runs for a tracked request.
     */
    private long lastTransferTime;

    private void notifyBitrateEstimate(final long samplingTimeMs, final long samplingBytes){
        // The estimate is read once before dispatch so every listener gets the same value;
        // samplingTimeMs is narrowed to int for the listener call.
        final long bitrateEstimate = getEstimateBps();
        listenerEventDispatcher.dispatch(new EventDispatcher.Event<BandwidthMeter.EventListener>() {
            @Override
            public void sendTo(BandwidthMeter.EventListener listener) {
                listener.onBandwidthSample((int) samplingTimeMs, samplingBytes, bitrateEstimate);
            }
        });
    }

    private void sampleAndNotify(long timesMs, long bytes, boolean isFinal){
        // push runs before the estimate is read, so getEstimateBps is called after the new sample
        // reaches the base class; push takes bytes first, then time.
        push(bytes, timesMs, isFinal);
        notifyBitrateEstimate(timesMs, bytes);
    }

    // Samples the bytes left since the last sample and records the total transfer time
    @Override
    public synchronized void a(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        // Non-network transfers are skipped here and in b and onBytesTransferred, so they never
        // count toward throughput.
        if(!isNetwork){
            return;
        }

        // The lookup ignores type and priority, so it finds the entry added in onDownloadStarted
        // for the same uri, position and length.
        final TransferKey key = activeTransfers.get(new TransferKey(dataSpec));
        if(key != null){
            final long now = clock.a();
            long transferDurationMs = now - key.lastSampleTimeMs;
            // Skips a zero-length interval and an empty tail: if the last onBytesTransferred call
            // has just cut a sample, bytesSinceSample is 0 and nothing is pushed. bytesSinceSample
            // is not reset here.
            if (transferDurationMs > 0 && key.bytesSinceSample > 0) {
                sampleAndNotify(transferDurationMs, key.bytesSinceSample, false);
            }

            // Example: a start time of 10,000 and a clock.a() reading of 14,200 give
            // lastTransferTime 4,200.
            lastTransferTime = now - key.startTimeMs;
        }

    }

    // Restarts the timing of a tracked transfer
    @Override
    public synchronized void b(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if(!isNetwork){
            return;
        }
        final TransferKey key = activeTransfers.get(new TransferKey(dataSpec));
        // Resetting both times makes the first sample interval start at this call rather than at
        // the download-start event; the byte counters are kept.
        if(key != null){
            key.startTimeMs = clock.a();
            key.lastSampleTimeMs = key.startTimeMs;
        }
    }

    @Override
    public void i(DataSource source, DataSpec dataSpec, boolean isNetwork) {

    }

    @Override
    public void initialize() {
        final PlayerController p = player;
        // Without a player there is no source of load events, so nothing is registered.
        if(p != null){
            p.getEventDispatcher().addLoadListener(transferListener);
        }
    }

    @Override
    public void dispose() {
        final PlayerController p = player;
        if(p != null){
            p.getEventDispatcher().removeLoadListener(transferListener);
            // activeTransfers is cleared only when a player was set; without one it never held
            // entries.
            activeTransfers.clear();
        }
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        listenerEventDispatcher.removeListener(eventListener);
    }



    @Override
    public synchronized long getBitrateEstimate() {
        return getEstimateBps();
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if(!isNetwork){
            return;
        }
        // Bytes count only while the request is in activeTransfers; bytes for untracked requests
        // are dropped.
        final TransferKey key = activeTransfers.get(new TransferKey(dataSpec));
        if(key != null){
            key.bytesTransferred += bytesTransferred;
            key.bytesSinceSample += bytesTransferred;

            final long now = clock.a();

            long sampleDuration = now - key.lastSampleTimeMs;

            // Example with the defaults: 1 MiB after 1,600 ms cuts a sample because 1,600 >=
            // 1,500; 3,145,728 bytes after 900 ms cuts one on the byte limit; 2 MiB after 900 ms
            // waits.
            if(sampleDuration >= sampleIntervalMs || key.bytesSinceSample >= sampleSizeBytes){

                sampleAndNotify(sampleDuration, key.bytesSinceSample, false);

                // Resetting after the push keeps samples from overlapping: the next one counts
                // only bytes and time after now.
                key.bytesSinceSample = 0;
                key.lastSampleTimeMs = now;

                if(sampleListener != null){
                    // Reports totals since the transfer's start, not the sample just pushed.
                    sampleListener.onSample(now - key.startTimeMs, key.bytesTransferred, key.length);
                }
            }
        }
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        listenerEventDispatcher.addListener(eventHandler, eventListener);
    }

    public long getLastTransferTime() {
        return lastTransferTime;
    }

    private DefaultBandwidthMeter(Configuration2 config, int sampleSizeBytes, int sampleIntervalMs, SampleListener sampleListener, PlayerController player) {
        super(config);

        this.sampleListener = sampleListener;
        this.player = player;
        // Holds the listeners added through addEventListener and removed through
        // removeEventListener.
        this.listenerEventDispatcher = new EventDispatcher<>();

        this.sampleSizeBytes = sampleSizeBytes;
        this.sampleIntervalMs = sampleIntervalMs;
        // Clock.DEFAULT is fixed here; the builder has no setting for it.
        this.clock = Clock.DEFAULT;
    }

    @Override
    public TransferListener getTransferListener() {
        // Returns this instance, whose a, b, i and onBytesTransferred implement TransferListener.
        return this;
    }
}
