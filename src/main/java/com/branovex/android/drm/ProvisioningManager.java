/*
 * Runs device provisioning requests one at a time on a background HandlerThread that exists only
 * while work is pending. The first provision() call sets the provisioning flag under the lock,
 * builds the request from the media DRM object and posts it. Calls that arrive while it runs only
 * queue their callbacks. When the request finishes, the handler gives the first caller the
 * response bytes and every queued callback null, clears the queue and resets the flag before
 * deciding whether to stop the thread.
 */
package com.branovex.android.drm;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ProvisioningManager {

    public interface ProvisionCallback {
        void onProvisioned(Object r);

        void onProvisionError(ProvisionException e);
    }

    public static final class ProvisionException extends Exception {
        public ProvisionException(Exception cause) {
            super(cause);
        }
    }


    private static HandlerThread handlerThread;
    private static ProvisioningHandler handler;
    @SuppressWarnings("FieldCanBeLocal")
    private static boolean provisioning;
    private static final Object lock = new Object();
    /**
     * Callbacks of callers that arrived while a request was running; they get onProvisioned(null)
     * or onProvisionError(null) instead of the response or exception.
     */
    private static final List<ProvisionCallback> pendingCallbacks = new ArrayList<>();


    @SuppressLint("HandlerLeak")
    private static class ProvisioningHandler extends Handler {

        ProvisioningHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the handler thread, so every callback is invoked there and not on the caller's
         * thread.
         */
        @Override
        public void handleMessage(Message msg) {
            ProvisionRequest request = (ProvisionRequest) msg.obj;

            try {
                byte[] response = request.provisioner.executeProvisionRequest(request.uuid, request.request);
                request.callback.onProvisioned(response);
                synchronized (lock) {
                    for (ProvisionCallback callback : pendingCallbacks) {
                        callback.onProvisioned(null);
                    }
                    pendingCallbacks.clear();
                    // Clearing the flag inside the lock lets a following provision() start a new
                    // request, which the finally block then sees before deciding on teardown.
                    provisioning = false;
                }
            } catch (Exception e) {
                request.callback.onProvisionError(new ProvisionException(e));
                synchronized (lock) {
                    for (ProvisionCallback callback : pendingCallbacks) {
                        callback.onProvisionError(null);
                    }
                    pendingCallbacks.clear();
                    provisioning = false;
                }
            } finally {
                // The thread is torn down after a request unless another provision() has already
                // started one on it, and the next provision() creates a new one.
                synchronized (lock) {
                    if (!provisioning) {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            handlerThread.quit();
                        } else {
                            // Quit safely and make sure that all pending messages are processed
                            handlerThread.quitSafely();
                        }
                        handlerThread = null;
                        handler = null;
                    }
                }
            }
        }
    }

    /**
     * Creates the thread and handler again after a teardown set them to null; it is called outside
     * the lock, once provision() has set the flag.
     */
    private static void ensureHandlerThread() {
        if (handler == null) {
            handlerThread = new HandlerThread("DrmProvisioningHandler");
            handlerThread.start();
            handler = new ProvisioningHandler(handlerThread.getLooper());
        }
    }

    /**
     * Returns true when this call started a request and false when its callback was only queued
     * behind the running one. The provision request is taken from branovexMediaDrm on the calling
     * thread before posting.
     */
    public static boolean provision(UUID uuid, BranovexMediaDrm branovexMediaDrm, MediaDrmCallback p, ProvisionCallback callback) {
        synchronized (lock) {
            if (provisioning) {
                pendingCallbacks.add(callback);
                return false;
            }
            provisioning = true;
        }

        ensureHandlerThread();
        handler.obtainMessage(0, new ProvisionRequest(uuid, branovexMediaDrm.getProvisionRequest(), callback, p)).sendToTarget();

        return true;
    }

    private static class ProvisionRequest {
        final private MediaDrmCallback provisioner;
        final private ExoMediaDrm.ProvisionRequest request;
        final private ProvisionCallback callback;
        final private UUID uuid;

        private ProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request, ProvisionCallback callback, MediaDrmCallback provisioner) {
            this.uuid = uuid;
            this.request = request;
            this.callback = callback;
            this.provisioner = provisioner;
        }
    }
}
