/*
 * Routes each open to one of five delegate sources, chosen from the spec's scheme, after first
 * trying to rewrite the spec to an existing file under the player's local file URL. When an open
 * or read on the HTTP delegate fails, waitForConnectivity may block the loading thread on lock.
 * The wait ends when a connectivity broadcast, delivered on a private handler thread, or the
 * player's detachment calls notifyAll. A wake-up during open leads to one more open of the same
 * delegate; during read, the exception it throws replaces the original error. open sets
 * currentSource, close clears it, and the getters report on it.
 */
package com.branovex.android.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.branovex.android.PlayerSDK;
import com.branovex.android.downloader.ZipDataSource;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerControllerAdapter;
import com.branovex.android.player.PlayerEventCallbacks;
import com.branovex.utils.Logger;
import com.branovex.d.RecordingUtils;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.f0;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The idea of this {@link DataSource} is to wrap the DataSource
 * that downloads the media segments in order to react appropriately when network
 * connectivity is lost during playback.
 */
public class ConnectivityAwareDataSource implements DataSource, RequestPropertyTarget {

    /**
     * Runs on the Connectivity-Checker handler thread and takes lock, which the waiting thread
     * gave up inside lock.wait(). It wakes the waiter only when isNetworkAvailable reports a
     * connection, so broadcasts that still show no network leave it blocked.
     */
    private class ConnectivityReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (lock) {
                if (isNetworkAvailable()) {
                    try {
                        unregisterConnectivityListener(player);
                    } finally {
                        // notifyAll sits in finally so the waiter is woken even if unregistering
                        // throws.
                        lock.notifyAll();
                    }
                }
            }
        }
    }

    /**
     * Receives every request property set through this class and serves any scheme that open does
     * not match.
     */
    private final HttpDataSource httpSource;
    private final DataSource fileSource;
    private final DataSource assetSource;
    private final DataSource contentSource;
    private final DataSource zipSource;
    private final PlayerController player;
    /**
     * Delegate picked by the last open; null before the first open and after close.
     */
    private DataSource currentSource;
    private Uri uri;
    /**
     * Set by registerConnectivityListener and nulled by unregisterConnectivityListener;
     * waitForConnectivity blocks only while it is null.
     */
    private ConnectivityReceiver2 connectivityReceiver;
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * Monitor shared by the waiting loader thread, the broadcast receiver and
     * connectivityListener; each shown caller of register and unregister holds it.
     */
    private final Object lock = new Object();
    /**
     * If the player detaches while a loader is blocked, this removes the receiver and wakes the
     * waiter, so the loading thread does not keep waiting on a player that is gone.
     */
    private final PlayerEventCallbacks connectivityListener = new PlayerControllerAdapter() {
        @Override
        public void onPlayerDetached(PlayerController player) {
            synchronized (lock) {
                try {
                    Logger.info("DataSource", "PlayerController released, removing connectivity change listener");
                    unregisterConnectivityListener(player);
                } finally {
                    lock.notifyAll();
                }
            }
        }
    };

    /**
     * Any earlier receiver is removed first, which also quits its thread, so each registration
     * starts a fresh Connectivity-Checker thread. The session listener is added alongside so that
     * detachment can end the wait.
     */
    private void registerConnectivityListener(PlayerController player) {
        if (player == null) {
            return;
        }
        if (connectivityReceiver != null) {
            unregisterConnectivityListener(player);
        }
        if (handler == null) {
            handlerThread = new HandlerThread("Connectivity-Checker", Process.THREAD_PRIORITY_LESS_FAVORABLE);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        connectivityReceiver = new ConnectivityReceiver2();
        // Passing handler makes onReceive run on the background looper rather than the main
        // thread. CONNECTIVITY_ACTION is a sticky broadcast, so the current state may arrive right
        // after registering; onReceive rechecks availability in that case too.
        player.getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), null, handler);
        player.addSessionListener(connectivityListener);
    }

    /**
     * Uses the SDK-wide checker when one is set; otherwise it builds a new
     * NetworkConnectivityChecker on each call.
     */
    private boolean isNetworkAvailable() {
        ConnectivityChecker client = PlayerSDK.connectivityChecker;
        if (client == null) {
            client = new NetworkConnectivityChecker(PlayerSDK.getContext(), "google.com");
        }
        return client.isNetworkConnected();
    }

    private DataSpec redirectToLocalFile(DataSpec dataSpec) {
        if (!f0.Z(dataSpec.a)) {
            //For file:/// URIs we do not change anything!
            if (player != null) {
                String localFileUrl = player.getLocalFileUrl();
                if (localFileUrl != null) {
                    final Uri uri = Uri.parse(localFileUrl + RecordingUtils.getRelativePath(dataSpec.a));
                    if (new File(uri.getPath()).exists()) {
                        return new DataSpec(uri, dataSpec.c, dataSpec.e, dataSpec.f, dataSpec.g, dataSpec.h, dataSpec.i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns at once unless PlayerSDK.dummySurfaceForced is set, the HTTP delegate is current and
     * a player exists. It blocks only when no receiver is registered yet and the network is
     * unavailable; it then reports the loss, registers and waits. Any notifyAll on lock ends the
     * wait, after which it reports restoration and throws ConnectivityRegainedException. An
     * interrupt instead unregisters and returns normally, so the caller rethrows its own error.
     */
    private void waitForConnectivity() throws ConnectivityRegainedException {
        // Once it is currentSource and HttpDataSource and the player reference is still valid
        if (!PlayerSDK.dummySurfaceForced) {
            return;
        }
        if (currentSource != httpSource) {
            return;
        }
        if (player == null) {
            return;
        }
        synchronized (lock) {
            // Make sure we have a connectivity receiver attached
            if (connectivityReceiver == null) {
                // Check for connection again
                if (!isNetworkAvailable()) {
                    player.getEventDispatcher().onConnectivityLost();
                    Logger.debug("DataSource",
                            "No network connection available, registering connectivity listener and waiting...");
                    registerConnectivityListener(player);
                    try {
                        // wait releases lock, which lets onReceive and onPlayerDetached acquire it
                        // on their own threads.
                        lock.wait();
                    } catch (InterruptedException e) {
                        unregisterConnectivityListener(player);
                        return;
                    }
                    Logger.info("DataSource", "Connectivity regained!");
                    player.getEventDispatcher().onConnectivityRestored();
                    throw new ConnectivityRegainedException();
                }
            }
        }
    }

    /**
     * Each step is guarded, so with nothing registered it only removes the session listener and
     * clears the fields; quitting handlerThread stops the looper that delivered broadcasts.
     */
    private void unregisterConnectivityListener(PlayerController player) {
        if (player == null) {
            return;
        }
        if (connectivityReceiver != null) {
            player.getContext().unregisterReceiver(connectivityReceiver);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handler = null;
        handlerThread = null;
        connectivityReceiver = null;
        player.removeSessionListener(connectivityListener);
    }

    /**
     * transferListener is attached to fileSource and contentSource here and handed to the
     * ZipDataSource constructor; assetSource and httpSource get listeners only through
     * addTransferListener.
     */
    public ConnectivityAwareDataSource(Context context, TransferListener transferListener, HttpDataSource httpDataSource, PlayerController player) {
        this.httpSource = com.google.android.exoplayer2.util.e_2.e(httpDataSource);
        this.fileSource = new FileDataSource();
        this.assetSource = new AssetDataSource(context);
        this.contentSource = new ContentDataSource(context);
        this.zipSource = new ZipDataSource(transferListener);
        this.player = player;
        if (transferListener != null) {
            this.fileSource.addTransferListener(transferListener);
            this.contentSource.addTransferListener(transferListener);
        }
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        try {
            // read requires a preceding open, since currentSource is null otherwise.
            return currentSource.read(target, offset, length);
        } catch (IOException e) {
            // When reading fails, check if we should wait for connectivity
            waitForConnectivity();
            // Reached when no wait happened or the wait was interrupted; a regained connection
            // instead leaves through the exception thrown by waitForConnectivity.
            throw e;
        }
    }

    @Override
    public void clearRequestProperties() {
        // Properties go only to the HTTP delegate. This method and setRequestProperty let
        // ModifyingDataSource push its headers through this wrapper via RequestPropertyTarget.
        httpSource.clearAllRequestProperties();
    }

    @Override
    public void close() {
        if (currentSource != null) {
            try {
                // Errors from closing are logged and not propagated. currentSource is nulled in
                // finally, so the next open can choose a new delegate.
                currentSource.close();
            } catch (Throwable th) {
                Logger.error("DataSource", "Error while closing source: " + th.getMessage());
            } finally {
                currentSource = null;
            }
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Fans out to all five delegates, whichever one a later open selects.
        httpSource.addTransferListener(transferListener);
        fileSource.addTransferListener(transferListener);
        assetSource.addTransferListener(transferListener);
        contentSource.addTransferListener(transferListener);
        zipSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        com.google.android.exoplayer2.util.e_2.f(currentSource == null);
        // Always check first for local file to redirect to
        DataSpec redirectedSpec = redirectToLocalFile(dataSpec);
        if (redirectedSpec != null) {
            // The redirected spec replaces the input for everything below, including delegate
            // selection.
            dataSpec = redirectedSpec;
        }
        String scheme;
        scheme = (uri = dataSpec.a).getScheme();
        if (f0.Z(dataSpec.a) && dataSpec.a.getPath().startsWith("/android_asset/")) {
            currentSource = assetSource;
        } else if (f0.Z(dataSpec.a)) {
            currentSource = fileSource;
        } else if ("asset".equals(scheme)) {
            currentSource = assetSource;
        } else if ("content".equals(scheme)) {
            currentSource = contentSource;
        } else if ("zip".equals(scheme)) {
            currentSource = zipSource;
        } else {
            currentSource = httpSource;
        }

        try {
            // currentSource keeps the chosen delegate even when this open throws; only close
            // clears it.
            return currentSource.open(dataSpec);
        } catch (IOException e) {
            // When open fails, check if we should wait for connectivity
            try {
                waitForConnectivity();
            } catch (ConnectivityRegainedException ignore) {
                Logger.debug("DataSource", "Connectivity regained, re-opening connection");
                // The retry reuses the same delegate and spec once; if it fails too, that
                // exception propagates and no second wait happens.
                return currentSource.open(dataSpec);
            }
            // The original error is rethrown when no wait happened or the wait was interrupted.
            throw e;
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // An empty map is returned when nothing is open.
        if (currentSource == null) {
            return Collections.emptyMap();
        }

        return currentSource.getResponseHeaders();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        httpSource.setRequestProperty(name, value);
    }

    @Override
    public Uri getUri() {
        // null when nothing is open.
        return currentSource == null ? null : currentSource.getUri();
    }
}
