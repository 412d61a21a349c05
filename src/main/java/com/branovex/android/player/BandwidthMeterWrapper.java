/*
 * Presents one stable BandwidthMeter and TransferListener to the player while the meter doing the
 * real work can be swapped with setDelegate. Transfer callbacks from data sources arrive here and
 * are forwarded to the current delegate's transfer listener. A shared set of active sources keeps
 * byte and end callbacks from reaching a delegate that never saw the matching start. Bandwidth
 * samples flow the other way: the delegate reports to one internal relay, which re-dispatches them
 * to every listener added on the wrapper. With no delegate, transfer callbacks are dropped and the
 * estimate is 0.
 */
package com.branovex.android.player;

import android.os.Handler;

import com.branovex.utils.BranovexBandwidthMeter;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.EventDispatcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bandwidth meter that forwards to a replaceable delegate meter
 */
public class BandwidthMeterWrapper implements BandwidthMeter, TransferListener {

    /**
     * Listeners registered on the wrapper itself; they survive delegate swaps because only
     * eventListener is ever registered on a delegate.
     */
    private final EventDispatcher<BandwidthMeter.EventListener> listeners;
    /**
     * Handler passed along when eventListener is registered with each new delegate.
     */
    private final Handler handler;
    /**
     * Sources whose start reached a delegate; setDelegate empties it, so a new delegate never gets
     * bytes or an end for a transfer begun under an older one.
     */
    private final Set<DataSource> activeSources;
    /**
     * Single relay registered on whichever delegate is current, so setDelegate can detach exactly
     * this instance from the old meter.
     */
    private final BandwidthMeter.EventListener eventListener = new BandwidthMeter.EventListener() {
        @Override
        public void onBandwidthSample(final int elapsedMs, final long bytes, final long bitrate) {
            listeners.dispatch(new EventDispatcher.Event<BandwidthMeter.EventListener>() {
                @Override
                public void sendTo(BandwidthMeter.EventListener listener) {
                    listener.onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    };
    private BandwidthMeter delegate;
    private boolean debugLogging;

    BandwidthMeterWrapper(Handler handler) {
        this.handler = handler;
        this.listeners = new EventDispatcher<>();
        this.activeSources = Collections.synchronizedSet(new HashSet<DataSource>());
        this.debugLogging = false;
    }

    @Override
    public void onTransferEnd(DataSource src, DataSpec dataSpec, boolean isNetwork) {
        // Only sources whose transfer start was forwarded are reported
        if (!activeSources.contains(src)) {
            return;
        }
        // Reading the field once into a local keeps the null check and the call on the same meter
        // even if setDelegate replaces it meanwhile.
        BandwidthMeter delegate = this.delegate;
        if (delegate == null) {
            return;
        }

        TransferListener delegate2 = delegate.getTransferListener();
        if (delegate2 != null) {
            if (debugLogging) {
                Logger.debug("BandwidthMeterWrapper", "onTransferEnd: src=" + src + ", dataSpec=" + dataSpec + ", isNetwork=" + isNetwork);
            }
            delegate2.onTransferEnd(src, dataSpec, isNetwork);
            // Removal follows forwarding; when the delegate has no transfer listener the source
            // stays in the set until setDelegate clears it.
            activeSources.remove(src);
        }
    }

    @Override
    public void onTransferStart(DataSource src, DataSpec dataSpec, boolean isNetwork) {
        BandwidthMeter delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        TransferListener delegate2 = delegate.getTransferListener();
        if (delegate2 != null) {
            if (debugLogging) {
                Logger.debug("BandwidthMeterWrapper", "onTransferStart: src=" + src + ", dataSpec=" + dataSpec + ", isNetwork=" + isNetwork);
            }
            delegate2.onTransferStart(src, dataSpec, isNetwork);
            // Added only when a listener took the start, which is what lets onBytesTransferred and
            // onTransferEnd pass their set check.
            activeSources.add(src);
        }
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public long getBitrateEstimate() {
        BandwidthMeter delegate = this.delegate;
        if (delegate == null) {
            // 0 stands for no estimate while no delegate is set.
            return 0;
        }
        return delegate.getBitrateEstimate();
    }

    @Override
    public void onBytesTransferred(DataSource src, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        // Only sources whose transfer start was forwarded are reported
        if (!activeSources.contains(src)) {
            return;
        }
        BandwidthMeter delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        TransferListener delegate2 = delegate.getTransferListener();
        if (delegate2 != null) {
            if (debugLogging) {
                Logger.debug("BandwidthMeterWrapper", "onBytesTransferred: src=" + src + ", dataSpec=" + dataSpec + ", isNetwork=" + isNetwork + ", bytesTx=" + bytesTransferred);
            }
            delegate2.onBytesTransferred(src, dataSpec, isNetwork, bytesTransferred);
        }
    }

    @Override
    public void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {
        listeners.addListener(handler, eventListener);
    }

    @Override
    public void onTransferInitializing(DataSource src, DataSpec dataSpec, boolean isNetwork) {
        // Forwarded without the active-source check and without touching the set, so only
        // onTransferStart makes a source active.
        BandwidthMeter delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        TransferListener delegate2 = delegate.getTransferListener();
        if (delegate2 != null) {
            if (debugLogging) {
                Logger.debug("BandwidthMeterWrapper", "onTransferInitializing: src=" + src + ", dataSpec=" + dataSpec + ", isNetwork=" + isNetwork);
            }
            delegate2.onTransferInitializing(src, dataSpec, isNetwork);
        }
    }

    public BandwidthMeter getDelegate() {
        return delegate;
    }

    /**
     * Order matters: the old meter loses the relay and, if it is a BranovexBandwidthMeter, is
     * disposed before the set is cleared; the new one is initialized before the relay is attached.
     * Passing the current meter again disposes and reinitializes it; passing null leaves the
     * wrapper passive.
     */
    public void setDelegate(BandwidthMeter delegate) {
        if (this.delegate != null) {
            this.delegate.removeEventListener(eventListener);
            if (this.delegate instanceof BranovexBandwidthMeter) {
                ((BranovexBandwidthMeter)this.delegate).dispose();
            }
        }
        activeSources.clear();
        this.delegate = delegate;
        if (this.delegate != null) {
            if (delegate instanceof BranovexBandwidthMeter) {
                ((BranovexBandwidthMeter)this.delegate).initialize();
            }
            this.delegate.addEventListener(handler, eventListener);
        }
    }

    @Override
    public TransferListener getTransferListener() {
        // Returning the wrapper makes data sources report transfers here, where the active-source
        // filter runs before anything reaches a delegate.
        return this;
    }
}
