/*
 * Wraps a framework DRM object for one scheme UUID and throttles session opening across all
 * instances of that scheme. open() hands each new instance the semaphore registered for its UUID,
 * which starts with zero permits. Session ids opened here are recorded by content hash. Closing a
 * recorded session releases a permit, which a later failed openSession() can wait for before
 * trying once more. Session closes and asynchronous resets run on one shared background thread in
 * submission order; the other methods pass straight through to the wrapped object.
 */
package com.branovex.android.drm;

import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.os.Build;

import com.branovex.android.PlayerSDK;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BranovexMediaDrm {

    private final FrameworkMediaDrm mediaDrm;
    private final Semaphore sessionLimiter;
    private final Set<Integer> openSessions;
    /**
     * One semaphore per DRM UUID, shared by all instances of that scheme and guarded by its own
     * monitor; entries are never removed.
     */
    private static final Map<UUID, Semaphore> semaphores = new HashMap<>();

    public static BranovexMediaDrm open(UUID drm) throws UnsupportedDrmException {
        synchronized (semaphores) {
            Semaphore semaphore = semaphores.get(drm);
            if (semaphore == null) {
                semaphore = new Semaphore(0);
                semaphores.put(drm, semaphore);
            }
            return new BranovexMediaDrm(drm, semaphore);
        }
    }

    private BranovexMediaDrm(UUID drm, Semaphore semaphore) throws UnsupportedDrmException {
        mediaDrm = FrameworkMediaDrm.p(drm, PlayerSDK.trustedDevice);
        sessionLimiter = semaphore;
        openSessions = new HashSet<>();
    }

    /**
     * Records the id by Arrays.hashCode, so a different array holding the same bytes matches later
     * in closeSessionNow.
     */
    private byte[] acquireSession() throws NotProvisionedException, ResourceBusyException {
        byte[] bytes = mediaDrm.openSession();
        synchronized (openSessions) {
            openSessions.add(Arrays.hashCode(bytes));
        }
        return bytes;
    }

    private void closeSessionAsync(final byte[] sessionId) {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    closeSessionNow(sessionId);
                } catch (Exception e) {
                    Logger.error("BranovexMediaDrm", "Suppress error when closing the DRM session asynchronously: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Returns at once; the close runs later on the shared executor, and any failure is only
     * logged.
     */
    public void closeSession(byte[] sessionId) {
        closeSessionAsync(sessionId);
    }

    /**
     * If the wrapped call throws, the error is logged and rethrown before the id is removed, so
     * the session stays recorded and no permit is released. An id not opened through this instance
     * is logged and releases nothing.
     */
    public void closeSessionNow(byte[] sessionId) {
        try {
            mediaDrm.f(sessionId);
        } catch (Exception e) {
            Logger.error("BranovexMediaDrm", "Error closing the DRM session: " + e.getMessage());
            throw e;
        }
        boolean openSession;
        synchronized (openSessions) {
            openSession = openSessions.remove(Arrays.hashCode(sessionId));
        }
        if (openSession) {
            // Each close of a recorded session adds a permit even when nobody waits, so permits
            // can build up and let a later failed open retry without waiting.
            sessionLimiter.release();
        } else {
            Logger.error("BranovexMediaDrm", "Trying to close DRM session with invalid sessionId");
        }
    }

    public FrameworkMediaCrypto getKeyRequest(byte[] scope) {
        return mediaDrm.createMediaCrypto(scope);
    }

    public ExoMediaDrm.KeyRequest createKeyRequest(byte[] sessionId, List<DrmInitData.SchemeData> schemeDatas, int requestType, HashMap<String, String> optionalParameters) throws NotProvisionedException {
        return mediaDrm.getKeyRequest(sessionId, schemeDatas, requestType, optionalParameters);
    }

    public String getPropertyString(String propertyName) {
        return mediaDrm.getPropertyString(propertyName);
    }

    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        return mediaDrm.getProvisionRequest();
    }

    /**
     * The retry happens at most once, and an exception from the second acquireSession propagates
     * as is. If the wait times out or the thread is interrupted, the first exception is rethrown.
     */
    public byte[] openSession() throws NotProvisionedException, ResourceBusyException {
        try {
            return acquireSession();
        } catch (Exception e) {
            if (e instanceof NotProvisionedException || e instanceof MediaDrmException) {
                // Don't wait on a not provisioned or MediaDRM exception
                throw e;
            }
            // We may have reached the maximum number of open sessions, so wait up to five seconds
            // for another session to end and try to open a new one.
            try {
                if (sessionLimiter.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                    return acquireSession();
                } else {
                    throw e;
                }
            } catch (InterruptedException e1) {
                throw e;
            }
        }
    }

    public byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException {
        return mediaDrm.provideKeyResponse(scope, response);
    }

    /**
     * Hands the provisioning server's response to the device.
     */
    public void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        mediaDrm.provideProvisionResponse(response);
    }

    public void removeKeys(byte[] keySetId) throws DeniedByServerException {
        mediaDrm.s(keySetId);
    }

    /**
     * Any failure is logged and turned into an empty map, so callers always get a map back.
     */
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        try {
            return mediaDrm.queryKeyStatus(sessionId);
        } catch (Exception e) {
            Logger.warn("BranovexMediaDrm", "Unable to query key status!");
            return Collections.emptyMap();
        }
    }

    public void resetDrm() {
        mediaDrm.u();
    }

    public void resetDrmAsync() {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                 resetDrm();
            }
        });
    }

    public void setPropertyBytes(byte[] propertyName, byte[] value) {
        mediaDrm.restoreKeys(propertyName, value);
    }

    public void setEventListener(ExoMediaDrm.OnEventListener<? super FrameworkMediaCrypto> listener) {
        mediaDrm.setOnEventListener(listener);
    }

    public void setPropertyString(String propertyName, String value) {
        mediaDrm.setPropertyString(propertyName, value);
    }

    /**
     * Holder idiom: the single thread is created on the first call to executor() and shared by
     * every instance and scheme.
     */
    private static final class ExecutorHolder {
        private static final Executor executor = Executors.newSingleThreadExecutor();
    }

    private static Executor executor() {
        return ExecutorHolder.executor;
    }
}
