// Stand-in for ExoPlayer 2.11 upstream.BaseDataSource (only 2.14.2 is served, whose API the player SDK does not
// match): tells a source's transfer listeners about its transfers.
package com.google.android.exoplayer2.upstream;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseDataSource implements DataSource {

    private final boolean isNetwork;
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<>();
    private DataSpec dataSpec;

    /** A source whose transfers count as network transfers or not. */
    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        if (transferListener != null && !listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    /** Reports that a transfer of dataSpec is being set up. */
    protected final void transferInitializing(DataSpec dataSpec) {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    /** Reports that the transfer of dataSpec started. */
    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    /** Reports bytes of the current transfer. */
    protected final void bytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
        }
    }

    /** Reports that the current transfer ended. */
    protected final void transferEnded() {
        DataSpec ended = dataSpec;
        dataSpec = null;
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, ended, isNetwork);
        }
    }
}
