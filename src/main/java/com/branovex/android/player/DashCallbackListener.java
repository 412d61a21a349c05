/*
 * Sends an HTTP request for each DASH callback event found in received metadata entries, away from
 * the calling thread. onMetadataReceived picks entries whose scheme starts with the callback URN
 * and whose h field is non-null. It queues one task for each on a single-thread executor, so
 * requests run one at a time in arrival order. The in-flight connection is shared between the
 * worker and release under the instance lock, which lets release abort a request that is still
 * blocked.
 */
package com.branovex.android.player;

import com.branovex.utils.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class DashCallbackListener implements DashEventListener {
    private final int connectTimeout;
    private final int readTimeout;
    private ExecutorService executor;
    /**
     * The request currently in progress, or null. It is written and cleared under the instance
     * lock.
     */
    private HttpURLConnection connection;
    private boolean released;


    DashCallbackListener(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the scheme is checked and value is ignored; a null scheme never matches.
     */
    private static boolean isCallbackEvent(String schemeIdUri, String value) {
        if (schemeIdUri != null) {
            return schemeIdUri.startsWith("urn:mpeg:dash:event:callback");
        }
        return false;
    }

    @Override
    public void onMetadataReceived(final List<com.google.android.exoplayer2.w0.a_2.b_2> entries) {
        if (released) {
            return;
        }
        for (com.google.android.exoplayer2.w0.a_2.b_2 entry : entries) {
            if (entry instanceof com.google.android.exoplayer2.w0.h.a_2) {
                final com.google.android.exoplayer2.w0.h.a_2 eventMessage = (com.google.android.exoplayer2.w0.h.a_2) entry;
                final boolean isCallBackEvent = isCallbackEvent(eventMessage.d, eventMessage.e);
                if (isCallBackEvent && eventMessage.h != null) {
                    // Once release has shut the executor down, later callback events are logged
                    // and dropped instead of queued.
                    if (!executor.isShutdown()) {
                        final Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    URL url = new URL(com.google.android.exoplayer2.util.f0.x(eventMessage.h));
                                    Logger.debug("DashCallbackListener", "Executing dash callback to:" + url.toString());
                                    synchronized (DashCallbackListener.this) {
                                        // Assigned under the lock so release can see and
                                        // disconnect it. The connection is wrapped by
                                        // FirebasePerfUrlConnection.instrument before use.
                                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                    }
                                    // HttpURLConnection takes both timeouts in milliseconds. Only
                                    // the response status is logged; the body is never read.
                                    connection.setConnectTimeout(connectTimeout);
                                    connection.setReadTimeout(readTimeout);
                                    connection.connect();
                                    Logger.debug("DashCallbackListener", "Dash callback response: " + connection.getResponseCode());

                                } catch (Exception e) {
                                    // Any failure, such as a malformed URL or a connection aborted
                                    // by release, is only logged, so the single worker thread
                                    // keeps serving later callbacks.
                                    Logger.error("DashCallbackListener", "Error while executing dash callback: " + e.toString());
                                } finally {
                                    // Clearing the field afterwards keeps release from
                                    // disconnecting a connection that has already finished.
                                    synchronized (DashCallbackListener.this) {
                                        if (connection != null) {
                                            connection.disconnect();
                                            connection = null;
                                        }
                                    }
                                }
                            }
                        };
                        executor.execute(r);
                    } else {
                        Logger.error("DashCallbackListener", "Dash callback is ignored, executor was terminated");
                    }
                }

            }
        }
    }

    void release() {
        // shutdownNow discards queued callbacks and interrupts the running one. The lock then lets
        // an in-flight connection be disconnected so its blocked I/O ends.
        executor.shutdownNow();
        synchronized (this) {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
