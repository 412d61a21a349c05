/*
 * Manages the DRM sessions for one scheme UUID, from the first acquire to close. acquire maps each
 * init data to a ManagedSession, opens a media DRM session for it and queues a key request. That
 * request runs on a background RequestHandler thread, which calls the license callback. The result
 * returns through EventHandler on the playback looper, where onKeyResponse installs the keys, may
 * store them in the key store, and moves the session to state 4. Provisioning, platform DRM events
 * and RenewableSession's timed renewals feed back into the same open-and-request path. The paths
 * share primarySessionId, secondarySessionId, offlineSessionId and one manager-wide session
 * exception.
 */
package com.branovex.android.player;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.NetworkDrmCallback;
import com.branovex.android.drm.DrmPlugin;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.drm.KeyStoreBase;
import com.branovex.android.drm.BranovexMediaDrm;
import com.branovex.android.drm.ProvisioningManager;
import com.branovex.android.drm.LicenseExpiry;
import com.branovex.android.drm.SessionManager;
import com.branovex.android.network.NetworkConfiguration;
import android.util.Log;
import com.branovex.utils.TimeUtil;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.d_2;
import com.google.android.exoplayer2.drm.h_2;
import com.google.android.exoplayer2.drm.i_2;
import com.google.android.exoplayer2.drm.j_2;
import com.google.android.exoplayer2.drm.l_2;
import com.google.android.exoplayer2.util.e_2;
import com.google.android.exoplayer2.util.f0;
import com.google.android.exoplayer2.v0.c0.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the DRM sessions of a player: opens sessions, requests, restores and stores
 * licenses, handles provisioning, key rotation and license renewal.
 * <p/>
 * Session states: 0 closed, 1 error, 2 opening, 3 opened, 4 opened with keys.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class DrmSessionManager implements SessionManager<j_2> {

    private static final String TAG = "DrmSessionManager";
    @SuppressWarnings("WeakerAccess")
    final UUID schemeUuid;
    @SuppressWarnings("WeakerAccess")
    final l_2 mediaDrmCallback;
    @SuppressWarnings("WeakerAccess")
    EventHandler eventHandler;
    @SuppressWarnings("WeakerAccess")
    LicenseHandler licenseHandler;
    /**
     * Compared with TrackType.Other in acquireSession. While references are held, that type makes
     * every later acquire return the first stored session, whatever its init data.
     */
    private final TrackFilterProvider.TrackType licenseType;
    /**
     * Keyed by the init data passed to acquire. findSession also matches other keys through their
     * g(initData) result, so one entry can serve several init data.
     */
    private final ConcurrentHashMap<d_2, ManagedSession> sessions;
    /**
     * Passed unchanged into every key request; both static factories pass null here.
     */
    private final HashMap<String, String> requestParams;
    private final PlayerController player;
    /**
     * The playback looper recorded on the first acquire. Posts back to it are made only while its
     * thread is alive.
     */
    private Looper looper;
    /**
     * Set to null by close(). onKeyResponse and the stale-close message check it, so late messages
     * arriving after close do nothing.
     */
    private BranovexMediaDrm mediaDrm;

    /**
     * Session ID used to query the key status
     */
    private byte[] offlineSessionId;
    /**
     * The one non-shared media DRM session. Before a new primary is opened, the old one is closed
     * synchronously and its owning ManagedSession is marked state 0.
     */
    private byte[] primarySessionId;

    /**
     * One error slot for the whole manager, guarded by this object's monitor. ManagedSession.d()
     * returns it, so a single failure is reported by every ManagedSession.
     */
    private DrmSession.DrmSessionException sessionException;
    /**
     * Runs on handlerThread. It is null until the first acquire, and closeAllSessions sets it back
     * to null so that the next acquire starts a new thread.
     */
    private Handler requestHandler;
    private HandlerThread handlerThread;
    /**
     * Can be replaced through setDrmConfig, which RenewableSession does before each renewal.
     * offlineId, renewalThresholdMs and forceNewSession are read at the moment they are used.
     */
    private DrmConfig drmConfig;

    /**
     * Set only when the config is the subclass checked first in the constructor. getSchemeData
     * uses its merchant when building a header.
     */
    private DrmTodayConfig drmInfo;
    /**
     * Offline ID of the keys that were restored last.
     */
    private String restoredKeySetId;
    /**
     * If > 0, we have an open session.
     */
    private int openCount = 0;
    /**
     * True if all sessions were released and the release is still pending.
     */
    private boolean pendingRelease;
    /**
     * Counts sessions opened minus sessions closed, and only feeds log output.
     */
    private int openSessions = 0;
    /**
     * Defaults to true, so from API 23 on, every session opened while a primary exists is shared.
     * Below API 23 the constructor overwrites it with drmConfig.keyRotation.
     */
    private boolean sessionSharing = true;
    /**
     * The latest shared session that received keys. When a newer non-prefetched shared session
     * gets its keys, onKeyResponse closes the previous one.
     */
    private byte[] secondarySessionId;

    /**
     * Throws UnsupportedDrmException with reason 2 when a renewing config with an auth token has
     * no config updater on the player. It throws the same when creating the media DRM or setting
     * its property fails in any way other than with an UnsupportedDrmException.
     */
    public DrmSessionManager(UUID schemeUuid, PlayerController player, DrmConfig config, HashMap<String, String> requestParams, TrackFilterProvider.TrackType licenseType) throws UnsupportedDrmException {
        this.schemeUuid = schemeUuid;
        this.player = player;
        this.drmConfig = config;
        this.licenseType = licenseType;
        this.sessions = new ConcurrentHashMap<>();
        if (player != null) {
            player.addDrmSession(this);
        }
        if (config != null) {
            if (config instanceof DrmTodayConfig) {
                drmInfo = (DrmTodayConfig) config;
                // WIDEVINE_UUID gets the second callback class and any other scheme gets the
                // first. With a player, the request and response modifiers and the three DRM
                // network timeouts are passed through.
                if (SdkConfig.WIDEVINE_UUID.equals(schemeUuid)) {
                    if (player != null) {
                        NetworkConfiguration networkConfig = player.getNetworkConfiguration();
                        mediaDrmCallback = new DrmTodayCallback2(drmInfo, player.getRequestModifiers(), player.getResponseModifiers(), networkConfig.drmConnectionTimeoutMs, networkConfig.drmReadTimeoutMs, networkConfig.drmAcquisitionTimeoutMs);
                    } else {
                        mediaDrmCallback = new DrmTodayCallback2(drmInfo, null, null);
                    }
                } else {
                    if (player != null) {
                        NetworkConfiguration networkConfig = player.getNetworkConfiguration();
                        mediaDrmCallback = new DrmTodayCallback(drmInfo, player.getRequestModifiers(), player.getResponseModifiers(), networkConfig.drmConnectionTimeoutMs, networkConfig.drmReadTimeoutMs, networkConfig.drmAcquisitionTimeoutMs);
                    } else {
                        mediaDrmCallback = new DrmTodayCallback(drmInfo, null, null);
                    }
                }
                // Renewal is on whenever the threshold differs from the -9223372036854775807L
                // marker. With an auth token set, it needs the player's config updater, because
                // RenewableSession.refreshDrmConfig asks that updater for a new config before each
                // renewal.
                if (drmConfig.renewalThresholdMs != -9223372036854775807L && drmInfo.authToken != null && !drmInfo.authToken.isEmpty()) {
                    if (player != null && !player.hasConfigUpdater()) {
                        throw new UnsupportedDrmException(2, new Exception("DRM configuration provider is missing and shall be installed via PlayerController.setDrmConfigurationProvider"));
                    }
                }
            } else {
                // Any config type other than the subclass above uses the generic network callback,
                // whatever the scheme.
                if (player != null) {
                    NetworkConfiguration networkConfig = player.getNetworkConfiguration();
                    mediaDrmCallback = new NetworkDrmCallback(config, player.getRequestModifiers(), player.getResponseModifiers(), networkConfig.drmConnectionTimeoutMs, networkConfig.drmReadTimeoutMs, networkConfig.drmAcquisitionTimeoutMs);
                } else {
                    mediaDrmCallback = new NetworkDrmCallback(config, null, null);
                }
            }
        } else {
            // With no config there is no license callback, so RequestHandler drops every key
            // request and provisioning is handed a null callback.
            mediaDrmCallback = null;
        }
        this.requestParams = requestParams;
        try {
            // customMediaDrm selects the media DRM implementation; a null config passes false.
            mediaDrm = DrmUtils.createMediaDrm(schemeUuid, config != null && config.customMediaDrm);

            if (Build.VERSION.SDK_INT < 23) {
                // The assignment inside the condition both stores keyRotation into sessionSharing
                // and tests it. Below API 23, sharing therefore follows the key rotation flag.
                if (sessionSharing = drmConfig.keyRotation) {
                    // Key rotation needs session sharing before API 23
                    if (Build.VERSION.SDK_INT >= 19) {
                        // Only API 19 to 22 can turn on sharing through this property; below 19,
                        // key rotation stays off apart from the warning.
                        mediaDrm.setPropertyString("sessionSharing", "enable");
                        Log.i(TAG, "Enabled Key-Rotation via session sharing");
                    } else {
                        Log.w(TAG, "Unable to enable session sharing on API < 19! Key-Rotation is not supported on this device!");
                    }
                } else {
                    Log.i(TAG, "Key-Rotation support not enabled");
                }
            }
        } catch (UnsupportedDrmException e2) {
            // An UnsupportedDrmException is rethrown as it is, and any other failure is wrapped
            // with reason 2, so callers see a single exception type.
            throw e2;
        } catch (Exception e2) {
            throw new UnsupportedDrmException(2, e2);
        }
        // From here on, platform events reach MediaDrmListener, which may fire before any acquire
        // has created the handlers.
        mediaDrm.setEventListener(new MediaDrmListener());

        // Each installed plugin sees the finished manager, its config and the player.
        for (DrmPlugin plugin : PlayerSDK.getDrmPlugins()) {
            plugin.onSessionManagerCreated(this, this.drmConfig, player);
        }
    }

    public static DrmSessionManager newPlayReadyInstance(PlayerController player, DrmConfig config, TrackFilterProvider.TrackType licenseType) throws UnsupportedDrmException {
        // Factory for the PLAYREADY_UUID scheme with no extra request parameters.
        return new DrmSessionManager(SdkConfig.PLAYREADY_UUID, player, config, null, licenseType);
    }

    public static DrmSessionManager newWidevineInstance(PlayerController player, DrmConfig config, TrackFilterProvider.TrackType licenseType) throws UnsupportedDrmException {
        // Factory for the WIDEVINE_UUID scheme with no extra request parameters.
        return new DrmSessionManager(SdkConfig.WIDEVINE_UUID, player, config, null, licenseType);
    }

    /**
     * Lowers the log counter, then closes the session. openSession and reuseSession pass true
     * right before the primary ID is replaced, so that closeSessionNow runs; other callers use the
     * asynchronous closeSession.
     */
    private void closeSession(byte[] sessionId, boolean forceCloseFromPlayerThread) {
        openSessions--;
        if (forceCloseFromPlayerThread) {
            mediaDrm.closeSessionNow(sessionId);
            Log.d(TAG, "Closed (sync) DRM session " + toHex(sessionId) + " Open sessions: " + openSessions);
        } else {
            mediaDrm.closeSession(sessionId);
            Log.d(TAG, "Closing (Async) DRM session " + toHex(sessionId) + " Open sessions: " + openSessions);
        }
    }

    /**
     * Removes all queued handler messages, stops the request thread, closes every extra live
     * session, then the secondary and the primary, and clears the error and the restored-key
     * marker. The next restore therefore reloads from the key store.
     */
    private void closeAllSessions() {
        Log.d(TAG, "Close DRM session manager");
        if (this.licenseHandler != null) {
            // Removing queued messages first keeps queued provisioning, renewal and key responses
            // from touching sessions that are about to close.
            licenseHandler.removeCallbacksAndMessages(null);
        }
        if (this.eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
        }
        if (requestHandler != null) {
            // Nulling the handler here makes the next acquireSession build a new request thread.
            requestHandler.removeCallbacksAndMessages(null);
            requestHandler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        for (Map.Entry<d_2, ManagedSession> entry : sessions.entrySet()) {
            // The primary and secondary sessions are closed separately below
            if (entry.getValue().info.sessionId != null && entry.getValue().info.sessionId != secondarySessionId && entry.getValue().info.sessionId != primarySessionId) {
                // Only sessions in a state other than 0 (closed) and 1 (error) are closed here.
                int state = entry.getValue().info.state;
                if (state != 0 && state != 1) {
                    Log.d(TAG, "Closing additional session " + toHex(entry.getValue().info.sessionId));
                    closeSession(entry.getValue().info.sessionId, false);
                }
            }
        }
        // The map is emptied before the shared IDs are closed, so no ManagedSession can be reused
        // after teardown.
        sessions.clear();
        sessionException = null;
        if (secondarySessionId != null) {
            Log.d(TAG, "Closing secondary session " + toHex(secondarySessionId));
            closeSession(secondarySessionId, false);
            secondarySessionId = null;
        }
        if (primarySessionId != null) {
            Log.d(TAG, "Closing Primary session " + toHex(primarySessionId));
            closeSession(primarySessionId, false);
            primarySessionId = null;
        }

        // The instanceof test also yields false for a null callback, so a manager built without a
        // config skips this release.
        if (mediaDrmCallback != null && mediaDrmCallback instanceof DrmSessionCallback) {
            ((DrmSessionCallback) mediaDrmCallback).release();
        }

        // Clearing this makes restoreOfflineKeys load from the key store again on the next request
        // instead of taking its shortcut for the same offlineId.
        restoredKeySetId = null;
    }

    private ManagedSession createSession(SessionInfo info) {
        // Any threshold other than the -9223372036854775807L marker yields a RenewableSession,
        // which can start a second session as its keys near expiry. Otherwise a plain
        // ManagedSession is returned.
        if (drmConfig != null && drmConfig.renewalThresholdMs != -9223372036854775807L) {
            return new RenewableSession(info);
        }
        return new ManagedSession(info);
    }

    private ErrorSession createErrorSession(Exception exception) {
        // The result reports state 1 and carries its own exception, independent of the shared
        // error slot.
        return new ErrorSession(exception);
    }

    private ManagedSession findSession(d_2 initData) {
        // Tries an exact map lookup first.
        ManagedSession session = this.sessions.get(initData);

        if (session == null) {
            // Look for a session that may be equal to this one
            for (Map.Entry<d_2, ManagedSession> entry : sessions.entrySet()) {
                if (entry.getKey().g(initData)) {
                    return entry.getValue();
                }
            }
        }

        return session;
    }

    /**
     * Handles the key response on the playback thread.
     *
     * @param pending the license request together with its response
     */
    private void onKeyResponse(PendingRequest pending) {
        // Manager was closed earlier
        if (mediaDrm == null) {
            // Covers a response that was posted before close() but handled after it.
            return;
        }

        // The request thread stores either the license bytes or the exception it caught in
        // response, and the runtime type selects the path.
        if (pending.response instanceof Exception) {
            onKeyError((Exception) pending.response, pending.session);
        } else {
            try {
                Log.d(TAG, "Received Key-Response for session " + toHex(pending.session.info.sessionId));
                // The key set ID returned here is what gets stored offline. A failed store is only
                // logged, and the session still reaches state 4.
                byte[] keySetId = mediaDrm.provideKeyResponse(pending.session.info.sessionId, (byte[]) pending.response);
                if (isOfflineEnabled()) {
                    Log.i(TAG, "Offline storage requested. Trying to store license.");
                    if (!storeOfflineLicense(keySetId)) {
                        Log.e(TAG, "Failed to store license");
                    }
                }

                pending.session.setState(4);

                // Shared sessions take over the secondary role once their keys arrive.
                if (pending.session.info.sharedSession) {
                    // getAndSet both reads and clears the prefetch flag. A session still
                    // prefetching becomes secondary without displacing the previous secondary or
                    // the session used for key queries.
                    boolean prefetch = pending.session.info.prefetching.getAndSet(false);
                    // For a live shared session, whichever stored session holds the old secondary
                    // ID is marked closed and its media DRM session is closed asynchronously.
                    if (!prefetch && secondarySessionId != null) {
                        for (ManagedSession session : sessions.values()) {
                            if (java.util.Arrays.equals(session.info.sessionId, secondarySessionId)) {
                                session.setState(0);
                                closeSession(secondarySessionId, false);
                                break;
                            }
                        }
                    }
                    secondarySessionId = pending.session.info.sessionId;
                    // Only a non-prefetched session becomes the target of key-status queries and
                    // offline storage.
                    if (!prefetch) {
                        offlineSessionId = secondarySessionId;
                    }
                }

                // Print key report
                Map<String, String> queryKeyStatus = queryKeyStatus();
                // queryKeyStatus throws IllegalStateException while offlineSessionId is null. The
                // catch below then sends the session to state 1 even though its keys were
                // installed.
                for (Map.Entry<String, String> entryValue : queryKeyStatus.entrySet()) {
                    Log.i(TAG, "License Key Status: " + entryValue.getKey() + " -> " + (entryValue.getValue()));
                }
                // Listeners hear about loaded keys only after the state change and the key report.
                player.getEventDispatcher().onDrmKeysLoaded();
            } catch (Exception e2) {
                // Covers every step above; a NotProvisionedException here still starts
                // provisioning.
                onKeyError(e2, pending.session);
            }
        }
    }

    private void onKeyError(Exception exception, ManagedSession session) {
        // State 2 marks the session so that renewKeys, run after provisioning completes, sends its
        // request again.
        if (exception instanceof NotProvisionedException) {
            session.setState(2); // for renewKeys
            provision();
        } else {
            // Any other error ends the session in state 1 and sets the manager-wide error seen by
            // every ManagedSession.
            session.setState(1);
            setError(exception);
        }
    }

    private void onProvisionResponse(Object response) {
        // A null result skips installing a response and goes straight to retrying the waiting
        // sessions.
        if (response == null) {
            renewKeys();
        } else if (response instanceof Exception) {
            this.setError((Exception) response);
        } else {
            try {
                // Response bytes are installed before the retry; a server denial is wrapped as a
                // ProvisionException and stops the retry.
                mediaDrm.provideProvisionResponse((byte[]) response);
                renewKeys();
            } catch (DeniedByServerException e) {
                this.setError(new ProvisioningManager.ProvisionException(e));
            }
        }
    }

    private byte[] openSessionId() throws NotProvisionedException, ResourceBusyException {
        // The counter rises before the call, and the value only appears in log lines.
        openSessions++;
        byte[] mId = mediaDrm.openSession();
        Log.d(TAG, "Opened DRM session " + toHex(mId) + " Open sessions: " + openSessions);
        return mId;
    }

    /**
     * Opens either a shared or a new primary media DRM session, stores the crypto object, moves to
     * state 3 and requests the license. wasProvisioned is true only from acquireSession, so only
     * that path may start provisioning; calls from renewKeys, getOrCreateSession and renewal turn
     * NotProvisionedException into an error.
     */
    private void openSession(boolean wasProvisioned, ManagedSession session) {
        Log.d(TAG, "Open session");
        try {

            byte[] sessionId;
            // A shared session is opened when a primary exists and sharing is on, the session is
            // prefetching, or the config forces a new session. Example: below API 23, with
            // keyRotation false and no prefetch, a second init data closes the current primary and
            // becomes the new one.
            if (primarySessionId != null && (sessionSharing || session.info.prefetching.get() || drmConfig.forceNewSession())) {
                sessionId = openSessionId();
                session.info.sharedSession = true;
            } else {
                if (primarySessionId != null) {
                    // The session object holding the old primary is marked closed first, so
                    // reuseSession and renewKeys skip it afterwards.
                    for (ManagedSession session2 : sessions.values()) {
                        if (java.util.Arrays.equals(session2.info.sessionId, primarySessionId)) {
                            session2.setState(0);
                            break;
                        }
                    }
                    // The synchronous close frees the old primary before the replacement is opened
                    // on the next line.
                    closeSession(primarySessionId, true);
                }
                sessionId = openSessionId();

                primarySessionId = sessionId;

                // A new primary also becomes the target of key-status queries, offline restore and
                // storage.
                offlineSessionId = primarySessionId;
            }
            session.info.sessionId = sessionId;
            // This crypto object is what e() returns for the session until a renewal replaces it.
            session.cryptoObject = mediaDrm.getKeyRequest(sessionId);
            session.setState(3);
            // The renewal flag is passed on so that renewal sessions skip the offline-restore
            // shortcut in requestLicense.
            requestLicense(session, requestParams, session.renewal);
        } catch (NotProvisionedException exception) {
            // Only the acquireSession path reaches provisioning from here; state 2 lets renewKeys
            // resume the session after provisioning.
            if (wasProvisioned) {
                session.setState(2); // for provisioning
                provision();
            } else {
                session.setState(1);
                setError(exception);
            }
        } catch (Exception exception) {
            session.setState(1);
            setError(exception);
        }
    }

    /**
     * Runs after provisioning or a key-required event. Sessions in state 2 retry, sessions in
     * state 4 fetch a fresh license, and sessions without an ID are opened from scratch. States 0,
     * 1 and 3 are left alone.
     */
    private void renewKeys() {
        for (ManagedSession session : sessions.values()) {
            switch (session.info.state) {
                case 2:
                    if (session.info.sessionId != null) {
                        // Passing wasProvisioned false below keeps a second
                        // NotProvisionedException from starting provisioning again.
                        requestLicense(session, requestParams, session.renewal);
                    } else {
                        openSession(false, session);
                    }
                    break;
                case 4:
                    Log.i(TAG, "Requesting license after license renewal");
                    // Clearing the KIDs stops supportsKid from matching this session until
                    // RequestHandler stores the list from the next license.
                    if (session.info.keySetIds != null) {
                        Log.d(TAG, "Clear supported KIDs for existing session");
                        session.info.keySetIds.clear();
                    }

                    if (session.info.sessionId != null) {
                        requestLicense(session, requestParams, session.renewal);
                    } else {
                        openSession(false, session);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Except for renewals, a stored offline license short-circuits the network. Otherwise the key
     * request is built on the calling thread and handed to the request thread as what 1.
     */
    private void requestLicense(ManagedSession session, HashMap<String, String> reqParams, boolean renewal) {
        try {
            if (!renewal && restoreOfflineKeys(session)) {
                // Do not send the Request
                return;
            }
            // 2: offline license, 1: streaming license
            int type = isOfflineEnabled() ? 2 : 1;
            // Building the request can itself report missing provisioning; the catch below handles
            // that like a failed key response.
            PendingRequest pending = PendingRequest.create(mediaDrm, session, type, reqParams);
            requestHandler.obtainMessage(1, pending).sendToTarget();
        } catch (NotProvisionedException e) {
            onKeyError(e, session);
        }
    }

    private void provision() {
        // Provisioning runs with the license callback. Success or failure is posted to
        // eventHandler as what 0, so onProvisionResponse runs on the playback looper.
        ProvisioningManager.provision(schemeUuid, mediaDrm, mediaDrmCallback, new ProvisioningManager.ProvisionCallback() {
            @Override
            public void onProvisioned(Object response) {
                // If the playback thread has ended, the result is dropped and no session is
                // retried.
                if (looper.getThread().isAlive()) {
                    eventHandler.obtainMessage(0, response).sendToTarget();
                }
            }

            @Override
            public void onProvisionError(ProvisioningManager.ProvisionException e1) {
                if (looper.getThread().isAlive()) {
                    eventHandler.obtainMessage(0, e1).sendToTarget();
                }
            }
        });
    }

    /**
     * Returns the scheme data for this manager's UUID. When it is absent, the data is built from
     * the other scheme's entry; per-device adjustments are then applied. Returns null when nothing
     * was found or could be built.
     */
    private d_2.b_2 getSchemeData(d_2 data) {
        d_2.b_2 schemeData = data.e(schemeUuid);

        if (schemeData == null) {
            // Generate a Widevine header from the PlayReady data
            if (schemeUuid.equals(SdkConfig.WIDEVINE_UUID)) {
                // The k_2.e result replaces the raw data only when it is non-null; otherwise the
                // raw data is parsed as it is.
                d_2.b_2 pr = data.e(SdkConfig.PLAYREADY_UUID);
                if (pr != null) {
                    byte[] psshData = pr.f;
                    byte[] psshDataV0 = k_2.e(psshData, SdkConfig.PLAYREADY_UUID);
                    if (psshDataV0 != null) {
                        psshData = psshDataV0;
                    }
                    UUID kid = DrmUtils.uuidFromPlayReadyHeader(psshData);
                    Log.i(TAG, "Generating Widevine Header for KID: " + kid);
                    // Without the config subclass that carries a merchant, this fixed value is
                    // used when building the init data.
                    String keyID = "examplemerchant";
                    if (drmInfo != null) {
                        keyID = drmInfo.merchant;
                    }
                    byte[] proto = DrmUtils.buildInitDataForUrl(kid, keyID);
                    byte[] pssh = k_2.a(SdkConfig.WIDEVINE_UUID, proto);
                    // The built entry keeps the e value of the entry it was derived from and
                    // carries the newly built data.
                    schemeData = new d_2.b_2(schemeUuid, pr.e, pssh);
                }
            }
        }

        if (schemeData == null) {
            // For PLAYREADY_UUID the built header also embeds drmConfig.playReadyLicenseUrl. A
            // null result is logged, and the method then returns null.
            if (schemeUuid.equals(SdkConfig.PLAYREADY_UUID)) {
                d_2.b_2 wv = data.e(SdkConfig.WIDEVINE_UUID);
                if (wv != null) {
                    Log.i(TAG, "Generating Playready header");
                    // Build PlayReady header from Widevine header
                    byte[] wvPsshData = k_2.e(wv.f, SdkConfig.WIDEVINE_UUID);
                    if (wvPsshData == null) {
                        wvPsshData = wv.f;
                    }
                    byte[] pssh = DrmUtils.buildPlayReadyHeaderFromPssh(wvPsshData, drmConfig.playReadyLicenseUrl);
                    if (pssh == null) {
                        Log.w(TAG, "Unable to create Playready header from Widevine data!");
                    } else {
                        pssh = k_2.a(SdkConfig.PLAYREADY_UUID, pssh);

                        schemeData = new d_2.b_2(schemeUuid, wv.e, pssh);
                    }
                }
            }
        }

        if (schemeData == null) {
            return null;
        }

        // The replacement keeps the e value of the same entry and swaps in only the data from
        // k_2.e, when that result is non-null.
        if (f0.a < 21) {
            // Use the scheme specific data instead of the whole PSSH box where available
            if (SdkConfig.WIDEVINE_UUID.equals(schemeUuid)) {
                byte[] v0Data = k_2.e(schemeData.f, SdkConfig.WIDEVINE_UUID);
                if (v0Data != null) {
                    schemeData = new d_2.b_2(schemeUuid, schemeData.e, v0Data);
                }
            }
        }

        // Applies only when the manufacturer string and the AFT model prefix both match, using the
        // same non-null rule as the block above.
        if (SdkConfig.PLAYREADY_UUID.equals(schemeUuid) && android.os.Build.MANUFACTURER.equals("Amazon") && android.os.Build.MODEL.startsWith("AFT")) {
            byte[] v0Data = k_2.e(schemeData.f, SdkConfig.PLAYREADY_UUID);
            if (v0Data != null) {
                schemeData = new d_2.b_2(schemeUuid, schemeData.e, v0Data);
            }
        }

        // Reading the KID here only produces log lines; a null result or an exception never
        // changes the returned data.
        if (SdkConfig.WIDEVINE_UUID.equals(schemeUuid)) {
            byte[] wvPsshData = k_2.e(schemeData.f, SdkConfig.WIDEVINE_UUID);
            if (wvPsshData == null) {
                wvPsshData = schemeData.f;
            }
            try {
                UUID kid = DrmUtils.uuidFromWidevineHeader(wvPsshData);
                if (kid == null) {
                    Log.w(TAG, "Unable to extract KID from Widevine header!");
                } else {
                    Log.i(TAG, "Widevine KID: " + kid.toString());
                }
            } catch (Exception e) {
                Log.w(TAG, "Unable to read Widevine KID: " + e.getMessage());
            }
        }
        return schemeData;
    }

    /**
     * Returns false without a key set ID, when offline storage is off, or when a PersistAllowed
     * key status other than True (any case) forbids it for WIDEVINE_UUID. A missing PersistAllowed
     * entry allows storage.
     */
    private boolean storeOfflineLicense(byte[] keySetId) {
        if (keySetId == null) {
            Log.e(TAG, "Unable to store offline key: no keySetID");
            return false;
        } else if (!isOfflineEnabled()) {
            // Offline storage needs both a non-empty offlineId and a key store; the log shows both
            // parts so the missing one can be seen.
            String id = "<not-specified>";
            if (drmConfig != null && drmConfig.offlineId != null) {
                id = drmConfig.offlineId;
            }
            Log.e(TAG, "Unable to store offline key: no offline storage supported! Offline ID: " + id + " KeyStoreBase: " + (getKeyStore() != null ? "yes" : "no"));
            return false;
        } else {
            boolean isStoreable = true;
            if (SdkConfig.WIDEVINE_UUID.equals(schemeUuid)) {
                // Queries the session used for key queries, not the session the response was
                // installed on.
                Map<String, String> status = mediaDrm.queryKeyStatus(offlineSessionId);
                if (status.containsKey("PersistAllowed")) {
                    isStoreable = status.get("PersistAllowed").equalsIgnoreCase("True");
                }
            }
            if (!isStoreable) {
                Log.e(TAG, "Unable to store offline key: Widevine license does not permit storage!");
                return false;
            } else {
                // The stored record may include expiry timing when the callback reports a server
                // time.
                storeKeySetId(buildLicenseInfo(keySetId));
                // Print Offline Report
                Map<String, String> queryKeyStatus = queryKeyStatus();
                for (Map.Entry<String, String> entryValue : queryKeyStatus.entrySet()) {
                    Log.i(TAG, "License Key Status for stored License: " + entryValue.getKey() + " -> " + (entryValue.getValue()));
                }
                return true;
            }
        }
    }

    /**
     * Stored under drmConfig.offlineId, the same key that restoreOfflineKeys loads from.
     */
    private void storeKeySetId(DrmKeyStorage licenseInfo) {
        Log.d(TAG, "Storing key set ID for " + drmConfig.offlineId);
        getKeyStore().saveKey(drmConfig.offlineId, licenseInfo);
    }

    /**
     * Throws IllegalStateException while no session has been chosen for key queries. The callers
     * in this class run inside try blocks that turn it into a session error or a failed restore.
     */
    private Map<String, String> queryKeyStatus() {
        if (offlineSessionId == null) {
            throw new IllegalStateException();
        }
        return mediaDrm.queryKeyStatus(offlineSessionId);
    }

    void setDrmConfig(DrmConfig drmConfig) {
        // The new config affects only requests made afterwards; sessions already open keep their
        // data.
        this.drmConfig = drmConfig;
        // A callback that implements DrmListener is handed the new config too.
        if (mediaDrmCallback instanceof DrmListener) {
            ((DrmListener) mediaDrmCallback).onDrmConfigured(drmConfig);
        }
    }

    /**
     * Reaching zero closes nothing: it only sets pendingRelease, which close() or the next
     * acquireSession acts on. Plugins are notified on every call, even when the count was already
     * zero.
     */
    private synchronized void releaseSession(DrmSession<j_2> session) {
        if (openCount > 0) {
            openCount--;
            Log.d(TAG, "Release session, open count is " + openCount);
            if (openCount == 0) {
                pendingRelease = true;
                Log.d(TAG, "Set session to pending release");
            }
        }
        notifySessionReleased(session);
    }

    private void notifySessionAcquired(d_2 data) {
        // Each plugin call sits in its own try, so a failing plugin neither stops the others nor
        // fails the acquire.
        for (DrmPlugin plugin : PlayerSDK.getDrmPlugins()) {
            try {
                plugin.sessionAcquired(data);
            } catch (Exception e) {
                Log.w(TAG, "sessionAcquired exception for " + plugin.getClass().getName() + ": " + e);
            }
        }
    }

    private void notifySessionClosed() {
        // Plugins hear about close even when no session was open.
        for (DrmPlugin plugin : PlayerSDK.getDrmPlugins()) {
            try {
                plugin.sessionClosed();
            } catch (Exception e) {
                Log.w(TAG, "sessionClosed exception for " + plugin.getClass().getName() + ": " + e);
            }
        }
    }

    private void notifySessionReleased(DrmSession<j_2> session) {
        // Called for every release, including releases that leave other references open.
        for (DrmPlugin plugin : PlayerSDK.getDrmPlugins()) {
            try {
                plugin.sessionReleased(session);
            } catch (Exception e) {
                Log.w(TAG, "sessionReleased exception for " + plugin.getClass().getName() + ": " + e);
            }
        }
    }

    /**
     * Writes two uppercase hex digits per byte, so {0x0A, (byte) 0xFF} gives "0AFF". A null array
     * gives the text "null".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(String.format("%02X", value));
        }
        return builder.toString();
    }

    private void setSessionException(DrmSession.DrmSessionException exception) {
        synchronized (this) {
            // Shares the monitor with setError and getSessionException, so readers never see a
            // half-updated value.
            sessionException = exception;
        }
    }

    private void setError(final Exception cause) {
        synchronized (this) {
            // Replaces any earlier error; the latest failure wins.
            this.sessionException = new DrmSession.DrmSessionException(cause);
        }
    }

    public DrmSession.DrmSessionException getSessionException() {
        synchronized (this) {
            return sessionException;
        }
    }

    /**
     * Reads the HDCP level reported by the media DRM.
     *
     * @return true, if the HDCP level is "disconnected" or "unprotected", otherwise false.
     */
    public boolean checkHdcp() {
        // A failure to read the property, or a null value, yields false. Only the two listed
        // values, compared without regard to case, yield true.
        String result = null;
        try {
            result = mediaDrm.getPropertyString("hdcpLevel");
        } catch (Exception e) {
            Log.w(TAG, "Unknown HDCP level");
        }

        Log.d(TAG, "HDCP level: " + result);
        if (result == null) {
            return false;
        }

        if ("disconnected".equals(result.toLowerCase())
                || "unprotected".equals(result.toLowerCase())) {
            return true;
        }
        return false;
    }

    @Override
    public Class<? extends h_2> getMediaCryptoType(d_2 initData) {
        // Returns null for init data this manager cannot handle.
        if (isSchemeSupported(initData)) {
            return j_2.class;
        } else {
            return null;
        }
    }

    // DrmSessionManager implementation

    @Override
    public void release() {

    }

    @Override
    public void prepare() {
    }

    /**
     * Closes all sessions if any is still open or pending release and releases the media DRM.
     */
    @Override
    public synchronized void close() {
        // Sessions are closed only while a reference is held or a release is pending. The media
        // DRM is reset whenever it is still set, and clearing it turns late messages into no-ops.
        if (openCount > 0 || pendingRelease) {
            openCount = 0;
            pendingRelease = false;
            closeAllSessions();
        }
        if (mediaDrm != null) {
            mediaDrm.resetDrm();
            mediaDrm = null;
        }
        notifySessionClosed();
    }

    /**
     * Acquires a session for the given init data without prefetching.
     */
    @Override
    public DrmSession<j_2> acquire(Looper playbackLooper, d_2 initData) {
        // Acquire without prefetch, so a response makes the session live at once.
        return acquireSession(playbackLooper, initData, false);
    }

    @Override
    public DrmSession<j_2> acquirePlaceholderSession(Looper playbackLooper, int drmSessionReference) {
        // Placeholder sessions are not offered: every reference yields null.
        return null;
    }

    /**
     * @return true, if the init data contains (or allows to generate) data for the scheme and
     * its encryption scheme is supported on this device.
     */
    @Override
    public synchronized boolean isSchemeSupported(d_2 initData) {
        // Init data passes when it carries data for this UUID or getSchemeData can build some.
        // Types cbc1, cbcs and cens need f0.a of at least 24; cenc, null and any other value in
        // the d field are accepted.
        if (initData.e(schemeUuid) == null && getSchemeData(initData) == null) {
            return false;
        } else {
            String mimeType = initData.d;
            if (mimeType != null && !"cenc".equals(mimeType)) {
                if ("cbc1".equals(mimeType) || "cbcs".equals(mimeType) || "cens".equals(mimeType)) {
                    return f0.a >= 24;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Reuses a matching session or opens a new one and requests its license.
     */
    synchronized private DrmSession<j_2> acquireSession(Looper playbackLooper, d_2 initData, boolean preparing) {

        e_2.f(this.looper == null || this.looper == playbackLooper);

        // Reuse comes before any counting; the caller's a() call on the returned session raises
        // openCount.
        ManagedSession existingSession = reuseSession(initData, preparing);

        if (existingSession != null) {
            Log.d(TAG, "Reuse session");
            // A real acquire of a session that is still prefetching clears the flag, so
            // onKeyResponse treats the session as live and makes it the target of key queries.
            if (!preparing && existingSession.info.prefetching.compareAndSet(true, false)) {
                Log.d(TAG, "Setting prefetch to false for already ongoing request.");
            }
            return existingSession;
        }

        Log.d(TAG, "Acquire session, open count is " + openCount);
        // While references are held, a forced single session or the Other track type returns the
        // first stored session whatever the init data. An empty map yields an error session.
        if (openCount != 0) {
            if (PlayerSDK.forceSingleDrmSession || licenseType == TrackFilterProvider.TrackType.Other) {
                if (sessions.size() == 0) {
                    Log.e(TAG, "Error acquiring session, open count is " + openCount);
                    return createErrorSession(new IllegalStateException("Forced single drm session which is null"));
                } else {
                    // Return the session which is active
                    return sessions.entrySet().iterator().next().getValue();
                }
            }

            // With references held, handlers and the request thread already exist, so only the
            // session is reused or added.
            DrmSession<j_2> session = getOrCreateSession(initData, preparing);
            if (session instanceof ErrorSession) {
                Log.e(TAG, "Error acquiring session, open count is " + openCount);
            }
            return session;
        }
        // After every reference was released, a matching session can still be revived. If none
        // matches, everything is torn down before starting over.
        if (pendingRelease) {
            pendingRelease = false;
            existingSession = reuseSession(initData, preparing);
            if (existingSession != null) {
                Log.d(TAG, "Reuse session with pending release");
                return existingSession;
            }
            Log.d(TAG, "Release pending session");
            closeAllSessions();
        }
        // The playback handlers are created once and survive teardowns; only the request thread is
        // rebuilt.
        if (this.looper == null) {
            this.looper = playbackLooper;
            this.licenseHandler = new LicenseHandler(playbackLooper);
            this.eventHandler = new EventHandler(playbackLooper);
        }
        if (requestHandler == null) {
            handlerThread = new HandlerThread("DrmRequestHandler");
            handlerThread.start();
            requestHandler = new RequestHandler(handlerThread.getLooper());
        }

        d_2.b_2 schemeData = getSchemeData(initData);
        // Init data without usable data for this scheme sets the manager-wide error as well as
        // returning an error session.
        if (schemeData == null) {
            IllegalStateException exception = new IllegalStateException("Media does not support uuid: " + schemeUuid);
            setError(exception);
            Log.e(TAG, "Error acquiring session, open count is " + openCount);
            return createErrorSession(exception);
        }
        // New sessions start in state 2, with the prefetch flag taken from preparing.
        ManagedSession session = createSession(new SessionInfo(schemeData, preparing));
        // Stored before opening, so findSession and renewKeys can already see the session if
        // opening triggers provisioning.
        sessions.put(initData, session);

        // Opens the session and requests the license
        Log.i(TAG, "Acquiring DRM session for initial init data");
        // wasProvisioned true lets this path start provisioning on NotProvisionedException.
        openSession(true, session);

        notifySessionAcquired(initData);

        return session;
    }

    /**
     * Reuses a matching session or creates a new one for the init data.
     */
    private DrmSession<j_2> getOrCreateSession(d_2 initData, boolean preparing) {
        // Works like the end of acquireSession, but skips handler setup and plugin notification
        // and passes wasProvisioned false. A NotProvisionedException here therefore ends in an
        // error.
        ManagedSession session = reuseSession(initData, preparing);
        if (session != null) {
            return session;
        }

        d_2.b_2 schemeData = getSchemeData(initData);
        if (schemeData == null) {
            IllegalStateException exception = new IllegalStateException("Media does not support uuid: " + schemeUuid);
            setError(exception);
            return createErrorSession(exception);
        }

        session = createSession(new SessionInfo(schemeData, preparing));
        sessions.put(initData, session);

        // Opens the session and requests the license
        openSession(false, session);

        return session;
    }

    synchronized private void incrementOpenCount(DrmSession<j_2> drmSession) {
        // Reached through ManagedSession.a(), and synchronized with releaseSession and close.
        openCount++;
    }

    private boolean isOfflineEnabled() {
        // Needs a non-empty offlineId in the current config and a key store set in PlayerSDK.
        return drmConfig != null && drmConfig.offlineId != null && !drmConfig.offlineId.isEmpty() && getKeyStore() != null;
    }

    /**
     * Returns true when no network request is needed. It loads from the key store only when a
     * different offlineId was restored last. For the same offlineId, the session goes straight to
     * state 4, and a shared session's newly opened media DRM session is closed.
     */
    private boolean restoreOfflineKeys(ManagedSession session) {
        if (!isOfflineEnabled()) {
            return false;
        }
        if (restoredKeySetId == null || !restoredKeySetId.equals(drmConfig.offlineId)) {
            DrmKeyStorage keySetId = getKeyStore().loadKey(drmConfig.offlineId);
            // Nothing stored under this offlineId means a normal license request follows.
            if (keySetId == null) {
                return false;
            }

            try {
                // The stored key set is applied to offlineSessionId, not to the ID of the session
                // passed in.
                mediaDrm.setPropertyBytes(offlineSessionId, keySetId.keySetId);

                session.setState(4);
                // Remembering the offlineId lets later sessions for the same content take the
                // shortcut below.
                restoredKeySetId = drmConfig.offlineId;

                Log.d(TAG, "Restored keys for " + drmConfig.offlineId);
                Map<String, String> queryKeyStatus = queryKeyStatus();
                for (Map.Entry<String, String> entryValue : queryKeyStatus.entrySet()) {
                    Log.i(TAG, "License Key Status for restored Offline License: " + entryValue.getKey() + " -> " + (entryValue.getValue()));
                }
                // Dispatch Keys loaded
                player.getEventDispatcher().onDrmKeysLoaded();
                return true;
            } catch (Exception e) {
                // Any failure here, including a null offlineSessionId, falls back to a normal
                // license request.
                Log.e(TAG, "Error while restoring Keys. Trying to send a new key request!", e);
                return false;
            }
        } else {
            session.setState(4);
            if (session.info.sharedSession) {
                closeSession(session.info.sessionId, false);
            }
            return true;
        }
    }

    /**
     * Tries to reuse sessions from this session manager.
     *
     * @param initData  the init data of the requested session
     * @param preparing true if the session is prefetched
     * @return the session to reuse or null
     */
    private ManagedSession reuseSession(d_2 initData, boolean preparing) {
        // Try to reuse a session for the same content
        ManagedSession existingSession = findSession(initData);
        // A session for exact or equal init data wins, provided it is neither closed nor failed.
        if (existingSession != null && existingSession.info.state != 1 && existingSession.info.state != 0) {
            // Below API 23, a real acquire of a live non-primary session promotes it. The old
            // primary is marked closed and closed synchronously, and the reused session takes over
            // the primary and query roles.
            if (!preparing && existingSession.info.sessionId != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && primarySessionId != null && !Arrays.equals(existingSession.info.sessionId, primarySessionId)) {
                for (ManagedSession session : sessions.values()) {
                    if (java.util.Arrays.equals(session.info.sessionId, primarySessionId)) {
                        session.setState(0);
                        break;
                    }
                }
                closeSession(primarySessionId, true);
                // Make the reused session the primary one
                primarySessionId = existingSession.info.sessionId;
                offlineSessionId = primarySessionId;
                // If the promoted session was also the secondary, that slot is cleared so the
                // session is not closed again as secondary.
                if (Arrays.equals(primarySessionId, secondarySessionId)) {
                    secondarySessionId = null;
                }
                existingSession.info.sharedSession = false;
            } else if (preparing) {
                Log.d(TAG, "Using existing session and do not prefetch");
            }
            Log.d(TAG, "Reuse existing session");
            return existingSession;
        }
        // We dont have a session directly matching but we are allowed
        // to reuse certain kids
        for (ManagedSession session : sessions.values()) {
            // Otherwise any live session whose stored KIDs include the KID of the new data is
            // shared. One license that covers several keys can thus serve several init data.
            if (session.info.state != 1 && session.info.state != 0) {
                if (session.info.supportsInitData(initData)) {
                    Log.d(TAG, "Reuse supported session");
                    return session;
                }
            }
        }
        Log.d(TAG, "No session to reuse");
        return null;
    }

    /**
     * Records timing only when the callback implements LicenseExpiry and reports a positive server
     * time. Expiry is serverDate plus the remaining seconds times 1000, capped at Long.MAX_VALUE.
     * Example: serverDate 1000000 and 3600 remaining seconds give 4600000.
     */
    private DrmKeyStorage buildLicenseInfo(byte[] keySetId) {
        if (mediaDrmCallback instanceof LicenseExpiry) {
            long serverDate = ((LicenseExpiry) mediaDrmCallback).getExpiryTime();
            if (serverDate > 0) {
                long playbackTimeStamp = System.currentTimeMillis();
                long elapsedRealTime = SystemClock.elapsedRealtime();
                // A positive offset means the local clock is ahead of the server time by that many
                // milliseconds.
                long serverEverLocalOffset = playbackTimeStamp - serverDate;
                Log.i(TAG, "serverToLocalOffset: " + serverEverLocalOffset);
                Map<String, String> info = queryKeyStatus();
                String licenseDurationRemainingValue = info.get("LicenseDurationRemaining");
                if (licenseDurationRemainingValue != null) {
                    try {
                        // A zero duration on an offline license that may play becomes
                        // Long.MAX_VALUE here, so the cap below stores Long.MAX_VALUE as the
                        // expiry.
                        long licenseDuration = adjustLicenseDuration(Long.parseLong(licenseDurationRemainingValue), info);
                        long expiryTimeStamp = licenseDuration < (Long.MAX_VALUE / 1000) + serverDate
                                ? serverDate + (licenseDuration * 1000)
                                : Long.MAX_VALUE;
                        return new DrmKeyStorage(keySetId, serverEverLocalOffset, expiryTimeStamp, playbackTimeStamp, elapsedRealTime, (byte) 0);
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "Could not parse LicenseDurationRemaining, " + e);
                    }
                }
            } else {
                Log.i(TAG, "Can't save key timing info, server date: " + serverDate);
            }
        }
        // Without timing data, or when the remaining duration is missing or unparsable, only the
        // key set ID is stored.
        return DrmKeyStorage.create(keySetId);
    }

    private long adjustLicenseDuration(long licenseDuration, Map<String, String> keyInfo) {
        // Only a remaining duration of exactly zero on an Offline license is changed. Example: 0
        // with PlayAllowed "true" gives Long.MAX_VALUE; 0 with PlayAllowed false or missing stays
        // 0; 600 stays 600.
        if (licenseDuration == 0 && "Offline".equals(keyInfo.get("LicenseType"))) {
            boolean playAllowed = false;
            String value = keyInfo.get("PlayAllowed");
            if (value != null) {
                playAllowed = Boolean.parseBoolean(value);
            }
            if (playAllowed) {
                // force unlimited use if PlayAllowed is true
                licenseDuration = Long.MAX_VALUE;
                Log.w(TAG, "Updated license duration remaining to " + Long.MAX_VALUE);
            }
        }
        return licenseDuration;
    }

    private KeyStoreBase getKeyStore() {
        // One store for the whole process; null turns offline storage off through
        // isOfflineEnabled.
        return PlayerSDK.drmSystem;
    }

    /**
     * Lets RenewableSession observe the state changes of the session it is renewing into.
     */
    interface SessionCallback {
        void onStateChanged(int state);
    }

    /**
     * Returned when no session could be built. It reports state 1 and its own exception and has no
     * crypto object; its a() and j() do nothing.
     */
    final class ErrorSession extends DrmSession<j_2> {

        /**
         * Kept per instance, so it does not change when the manager-wide error changes.
         */
        final DrmSession.DrmSessionException exception;

        ErrorSession(Exception exception) {
            this.exception = new DrmSession.DrmSessionException(exception);
        }

        @Override
        public int g() {
            return 1;
        }

        @Override
        public int h(byte[] sessionId) {
            // The key set ID is ignored; the answer is state 1 whatever is passed.
            return g();
        }

        @Override
        public DrmSession.DrmSessionException d() {
            return this.exception;
        }

        @Override
        public j_2 e() {
            return null;
        }

        @Override
        public void a() {
        }

        @Override
        public void j() {
        }
    }

    /**
     * A session object per requested init data. Identical init data reuse the
     * same object, which is reference counted.
     */
    class ManagedSession extends DrmSession<j_2> {

        final SessionInfo info;
        /**
         * Set by openSession; null until the session is opened.
         */
        j_2 cryptoObject;
        /**
         * Raised by a() and lowered by j(); each change also moves the manager-wide openCount.
         */
        int referenceCount;
        /**
         * True only for sessions made by RenewableSession.startRenewal; it skips the offline
         * restore in requestLicense.
         */
        boolean renewal;
        /**
         * RequestHandler never takes an active session as already covering a new license, so it
         * cannot close a renewal's session as stale.
         */
        boolean isActive;
        /**
         * Set only for renewal sessions, so transitions reach the owning RenewableSession.
         */
        SessionCallback stateCallback;

        ManagedSession(SessionInfo sessionInfo) {
            this(sessionInfo, null);
        }

        ManagedSession(SessionInfo sessionInfo, SessionCallback stateCallback) {
            this.info = sessionInfo;
            this.stateCallback = stateCallback;
        }

        @Override
        public void a() {
            referenceCount++;
            // Every acquire of a session object also counts toward the manager, so close() and
            // releaseSession see the total.
            incrementOpenCount(this);
        }

        @Override
        public DrmSession.DrmSessionException d() {
            // All managed sessions share the manager-wide error, so one failure is reported by
            // each of them.
            return DrmSessionManager.this.getSessionException();
        }

        @Override
        public int g() {
            return info.state;
        }

        @Override
        public int h(byte[] offlineLicenseKeySetId) {
            // With a key set ID, returns 4 if any session that has keys lists that KID, so keys
            // loaded by another session count as loaded. Otherwise it returns this session's own
            // state.
            if (offlineLicenseKeySetId != null) {
                UUID licenseId = DrmUtils.uuidFromBytes(offlineLicenseKeySetId);

                // Report keys as loaded if any session with keys supports the KID
                for (ManagedSession session : sessions.values()) {
                    if (session.info.state == 4 && session.info.supportsKid(licenseId)) {
                        return 4;
                    }
                }
            }
            return g();
        }

        @Override
        public void j() {

            // Releases beyond the acquired count are logged and ignored, so neither count drops
            // below zero.
            if (referenceCount > 0) {
                referenceCount--;
                DrmSessionManager.this.releaseSession(this);
            } else {
                Log.i(TAG, "Releasing session " + toHex(offlineSessionId)
                        + " with reference count 0. Ignoring.");
            }
        }

        @Override
        public j_2 e() {
            return cryptoObject;
        }

        /**
         * Does nothing when the given session has no crypto object. If this session has none, the
         * hand-over is skipped but b() still runs on the given object.
         */
        void attachCrypto(ManagedSession session) throws MediaCryptoException {
            j_2 cryptoInfo = session.e();
            if (cryptoInfo != null) {
                MediaCrypto crypto = cryptoInfo.a();
                j_2 cryptoInfo2 = this.e();
                if (cryptoInfo2 != null) {
                    cryptoInfo2.c(crypto);
                }
                cryptoInfo.b();
            }
        }

        void setState(int newState) {
            // Writes of the same state are ignored, so the callback fires only on real
            // transitions.
            if (this.info.state != newState) {
                this.info.state = newState;

                if (stateCallback != null) {
                    stateCallback.onStateChanged(newState);
                }
            }
        }

        /**
         * Returns the smaller of the license and playback remaining values from the key status, or
         * the one that parsed, or the -9223372036854775807L marker when neither did. Example: 600
         * and 300 give 300; only 600 gives 600.
         */
        long getRemainingDuration() {
            Map<String, String> keyStatus = mediaDrm.queryKeyStatus(info.sessionId);
            long licenseDuration = -9223372036854775807L;
            String licenseDurationRemainingValue = keyStatus.get("LicenseDurationRemaining");
            if (licenseDurationRemainingValue != null) {
                try {
                    licenseDuration = Long.parseLong(licenseDurationRemainingValue);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Could not parse LicenseDurationRemaining, " + e);
                }
            }
            // The zero-means-unlimited rule for offline licenses applies here too; the marker
            // value passes through unchanged.
            licenseDuration = adjustLicenseDuration(licenseDuration, keyStatus);
            long playbackDuration = -9223372036854775807L;
            String playbackDurationRemainingValue = keyStatus.get("PlaybackDurationRemaining");
            if (playbackDurationRemainingValue != null) {
                try {
                    playbackDuration = Long.parseLong(playbackDurationRemainingValue);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Could not parse PlaybackDurationRemaining, " + e);
                }
            }
            if (licenseDuration != -9223372036854775807L && playbackDuration != -9223372036854775807L) {
                return Math.min(licenseDuration, playbackDuration);
            }
            if (licenseDuration != -9223372036854775807L) {
                return licenseDuration;
            }
            if (playbackDuration != -9223372036854775807L) {
                return playbackDuration;
            }
            return -9223372036854775807L;
        }

        void onKeysExpired() {
            // For a plain session, an expiry event becomes a manager-wide KeysExpiredException.
            setError(new KeysExpiredException());
        }
    }

    /**
     * When the remaining key time drops within renewalThresholdMs, a poll through h() starts a
     * second session for the same scheme data. Once it has keys it becomes renewalSession, whose
     * state and crypto object this session then reports.
     */
    class RenewableSession extends ManagedSession {

        /**
         * Remaining key time in ms, measured at lastUpdateMs on the elapsedRealtime clock; the
         * marker value turns renewal off.
         */
        private long remainingMs;
        private long lastUpdateMs;
        /**
         * The renewal in progress; while it is set, no further renewal starts.
         */
        private ManagedSession promotedSession;
        /**
         * The latest renewal that got keys. Its state and crypto object replace this session's
         * own.
         */
        private ManagedSession renewalSession;

        RenewableSession(SessionInfo sessionInfo) {
            super(sessionInfo);
            this.remainingMs = -9223372036854775807L;
            this.lastUpdateMs = -9223372036854775807L;
        }

        @Override
        public synchronized int g() {
            return resolveCurrentState();
        }

        private int resolveCurrentState() {
            // Once the old keys are within 5 ms of running out, the state of the renewal in
            // progress is reported instead. Example: remainingMs 60000 and lastUpdateMs 1000
            // switch over once elapsedRealtime reaches 60995.
            if (promotedSession != null) {
                long elapsed = SystemClock.elapsedRealtime();
                if (elapsed - lastUpdateMs >= remainingMs - 5) {
                    return promotedSession.g();
                }
            }
            return (renewalSession != null) ? renewalSession.g() : super.g();
        }

        @Override
        public synchronized int h(byte[] sessionId) {
            // Each state poll through h() may start a renewal before the state is reported.
            startRenewal();
            return resolveCurrentState();
        }

        @Override
        public j_2 e() {
            // After a promotion, the renewal session's crypto object is handed out instead of this
            // session's.
            return (renewalSession != null) ? renewalSession.e() :
                    cryptoObject;
        }

        @Override
        synchronized void onKeysExpired() {
            // Unlike the base class, an expiry event on a renewable session sets no manager error.
            Log.d(TAG, "Ignoring EVENT_KEY_EXPIRED sessionId = " + toHex(info.sessionId));
        }

        @Override
        synchronized void setState(int newState) {
            // The renewal bookkeeping runs on every call, even when the base state did not change,
            // all under this session's monitor.
            super.setState(newState);
            onSessionStateChanged(newState);
        }

        private void onSessionStateChanged(int newState) {
            // When this session or the promoted one reaches state 4, the remaining time is read
            // from the one holding the newest keys. The clock is then restarted and promotion is
            // tried.
            if (newState == 4) {
                long duration;
                if (promotedSession == null) {
                    duration = getRemainingDuration();
                } else {
                    duration = promotedSession.getRemainingDuration();
                }
                // Durations are taken as seconds and converted with TimeUtil.secondsToMs; the
                // marker stays the marker.
                remainingMs = (duration != -9223372036854775807L)
                        ? TimeUtil.secondsToMs(duration)
                        : -9223372036854775807L;
                lastUpdateMs = SystemClock.elapsedRealtime();
                Log.d(TAG, "Setup initial remaining duration of session with id " + toHex(promotedSession != null ? promotedSession.info.sessionId : info.sessionId)
                        + " to : " + remainingMs + " ms");
                promoteRenewalSession();
            }
        }

        private void promoteRenewalSession() {
            // Only a promoted session that has keys takes over; when this session's own state
            // changes, promotedSession is null and nothing happens.
            if (promotedSession == null || promotedSession.info.state != 4) {
                return;
            }

            if (renewalSession != null) {
                // The previous renewal's media DRM session is closed synchronously before it is
                // replaced.
                closeSession(renewalSession.info.sessionId, true);
                renewalSession = null;
            }
            renewalSession = promotedSession;
            promotedSession = null;

            try {
                // A DrmSessionException thrown by c() becomes the manager-wide error instead of
                // reaching the caller.
                c();
            } catch (DrmSession.DrmSessionException e1) {
                setSessionException(e1);
            }
        }

        private void startRenewal() {
            // At most one renewal runs at a time.
            if (promotedSession != null) {
                return;
            }

            final boolean timeToRenew;
            // Without a known remaining time, no renewal ever starts.
            if (remainingMs == -9223372036854775807L) {
                timeToRenew = false;
            } else {
                long elapsed = SystemClock.elapsedRealtime();
                // Example: with remainingMs 600000, a threshold of 60000 and lastUpdateMs 0,
                // renewal starts once elapsedRealtime reaches 540000.
                timeToRenew = (elapsed - lastUpdateMs >= remainingMs - drmConfig.renewalThresholdMs);
            }

            if (!timeToRenew) {
                return;
            }

            // Sends the new session's transitions into this session's bookkeeping; promotion
            // happens when the new session reaches state 4.
            SessionCallback callback = new SessionCallback() {
                @Override
                public void onStateChanged(int newState) {
                    onSessionStateChanged(newState);
                }
            };

            Log.d(TAG, "Start session renewal");
            // Reuses the original scheme data with prefetch off, so its response is treated as
            // live.
            promotedSession = new ManagedSession(new SessionInfo(info.schemeData, false), callback);
            promotedSession.renewal = true;
            promotedSession.isActive = true;

            // The config is refreshed before the session opens, so the new request sees any
            // updated config.
            refreshDrmConfig();

            try {
                // A crypto hand-over failure sets the error, but the renewal still goes ahead.
                promotedSession.attachCrypto(this);
            } catch (MediaCryptoException e) {
                setError(e);
            }

            // wasProvisioned false: missing provisioning during renewal ends in an error, not in
            // provisioning.
            openSession(false, promotedSession);
        }

        private void refreshDrmConfig() {
            if (DrmSessionManager.this.player != null) {
                PlayerConfigurator configUpdater = DrmSessionManager.this.player.getConfigUpdater();
                if (configUpdater != null) {
                    DrmConfig newConfig = configUpdater.configureDrm(drmConfig);
                    // A null result from configureDrm keeps the current config.
                    if (newConfig != null) {
                        setDrmConfig(newConfig);
                    }
                }
            }
        }

        @Override
        public j_2 f() {
            // Below API 23, the renewal session's crypto object is returned once one exists; from
            // API 23 on, this session's own object is returned.
            if (Build.VERSION.SDK_INT < 23) {
                return (renewalSession != null)
                        ? renewalSession.e()
                        : cryptoObject;
            }
            return cryptoObject;
        }
    }

    /**
     * Per-session data read by both threads: the scheme data it was built from, its media DRM
     * session ID, its state from 0 to 4, and the KIDs of its last license.
     */
    class SessionInfo {

        final d_2.b_2 schemeData;
        /**
         * Atomic because acquireSession, openSession and onKeyResponse read and clear it.
         */
        final AtomicBoolean prefetching;
        byte[] sessionId;
        int state;
        /**
         * KIDs taken from the callback after each license response; null until the first response.
         */
        List<UUID> keySetIds;
        /**
         * True when the session was opened next to an existing primary. Only shared sessions are
         * closed as stale or as a replaced secondary.
         */
        boolean sharedSession;

        SessionInfo(d_2.b_2 schemeData, boolean prefetching) {
            this.schemeData = schemeData;
            this.state = 2;
            this.prefetching = new AtomicBoolean(prefetching);
        }

        /**
         * Extracts one KID from the incoming data for this manager's scheme and checks it against
         * the stored KIDs. Null data, no stored KIDs, any other scheme or a failed conversion
         * yields false.
         */
        public boolean supportsSchemeData(d_2.b_2 data) {
            if (data != null && keySetIds != null) {
                UUID id = null;
                if (schemeUuid.equals(SdkConfig.WIDEVINE_UUID)) {
                    byte[] wv = DrmUtils.convertInitData(SdkConfig.WIDEVINE_UUID, data.f);
                    if (wv != null) {
                        id = DrmUtils.uuidFromWidevineHeader(wv);
                    }
                } else if (schemeUuid.equals(SdkConfig.PLAYREADY_UUID)) {
                    byte[] pr = DrmUtils.convertInitData(SdkConfig.PLAYREADY_UUID, data.f);
                    if (pr != null) {
                        id = DrmUtils.uuidFromPlayReadyHeader(pr);
                    }
                }
                return supportsKid(id);
            }
            return false;
        }

        public boolean supportsInitData(d_2 initData) {
            // Only the data for this manager's own UUID is checked; nothing is built from the
            // other scheme here.
            return supportsSchemeData(initData.e(schemeUuid));
        }

        public boolean supportsKid(UUID keyId) {
            if (keyId != null && keySetIds != null) {
                for (UUID uuid : this.keySetIds) {
                    if (keyId.equals(uuid)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Carries one key request to the request thread, and its response, bytes or an exception, back
     * to the playback looper.
     */
    private static class PendingRequest {

        final HashMap<String, String> params;
        final ManagedSession session;
        final int requestType;
        final i_2.a_2 request;

        Object response;

        private PendingRequest(i_2.a_2 request, ManagedSession session, HashMap<String, String> params, int requestType) {
            this.request = request;
            this.session = session;
            this.params = params;
            this.requestType = requestType;
        }

        /**
         * Builds the request on the calling thread from the session's single scheme data. A
         * NotProvisionedException goes back to requestLicense, which passes it to onKeyError.
         */
        static PendingRequest create(BranovexMediaDrm mediaDrm, ManagedSession session, int requestType, java.util.HashMap<java.lang.String, java.lang.String> params) throws NotProvisionedException {
            List<d_2.b_2> datas = new ArrayList<>();
            datas.add(session.info.schemeData);
            i_2.a_2 request = mediaDrm.createKeyRequest(session.info.sessionId, new ArrayList<com.google.android.exoplayer2.drm.DrmInitData.SchemeData>(datas), requestType, params);
            return new PendingRequest(request, session, params, requestType);
        }
    }

    @SuppressLint("HandlerLeak")
    private class EventHandler extends Handler {

        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Provisioning results, success or failure, always arrive as what 0.
                    onProvisionResponse(msg.obj);
                    return;
                case 1:
                    onKeyResponse((PendingRequest) msg.obj);
                    return;
                case 2:
                    SessionInfo info = (SessionInfo) msg.obj;
                    // Runs only while the manager is open and only for shared sessions; the
                    // session's state is left as it is.
                    if (mediaDrm != null && info.sessionId != null && info.sharedSession) {
                        Log.d(TAG, "Closing stale DRM session");
                        closeSession(info.sessionId, true);
                    }
                    return;
                default:
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class RequestHandler extends Handler {

        public RequestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Without a license callback, the pending session stays in state 3 and gets no
            // response.
            if (mediaDrmCallback == null) {
                return;
            }

            PendingRequest pending = (PendingRequest) msg.obj;

            d_2.b_2 newLicenseSchemeData = pending.session.info.schemeData;

            // Close a session that already covers this license
            for (ManagedSession session : sessions.values()) {
                // If a live, non-active session's KIDs already cover this request's data, no
                // license is fetched: the covering session is posted for closing as stale, and the
                // pending request is dropped without a response.
                if (!session.isActive && session.info.state != 1 && session.info.state != 0 && session.info.supportsSchemeData(newLicenseSchemeData)) {
                    eventHandler.obtainMessage(2, session.info).sendToTarget();
                    return;
                }
            }

            Object response;
            try {
                if (msg.what == 1) {
                    // The network call runs on this background thread; any exception becomes the
                    // response.
                    response = mediaDrmCallback.b(schemeUuid, pending.request);
                } else {
                    // Only what 1 is ever sent here; any other code becomes an exception response.
                    throw new RuntimeException();
                }
            } catch (Exception e1) {
                response = e1;
            }

            // If the playback thread has ended, the response is discarded.
            if (looper.getThread().isAlive()) {
                pending.response = response;

                // Remember the KIDs of this license
                if (mediaDrmCallback instanceof DrmSessionCallback) {
                    // The KIDs are read from the callback right after its call, so they belong to
                    // this license.
                    pending.session.info.keySetIds = ((DrmSessionCallback) mediaDrmCallback).getKeySetIds();
                }

                // Responses are posted back under the same what code, 1, so onKeyResponse handles
                // them.
                eventHandler.obtainMessage(msg.what, pending).sendToTarget();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class LicenseHandler extends Handler {

        public LicenseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // With no references held, queued events are ignored.
            if (openCount == 0) {
                return;
            }
            switch (msg.what) {
                case 1:
                    provision();
                    break;
                case 2:
                    renewKeys();
                    break;
                case 3:
                    setError(new KeysExpiredException());
                    break;
                default:
                    break;
            }
        }
    }

    private class MediaDrmListener implements i_2.b_2<j_2> {

        @Override
        public void a(i_2 md, byte[] sessionId, final int event, final int extra, byte[] data) {
            // Event 3 is handled on the calling thread for each session whose ID matches. Other
            // events are forwarded to LicenseHandler as the same code while the playback thread is
            // alive, and are only logged otherwise.
            if (event == 3) {
                // Key expiry is handled by the sessions with this session ID
                for (ManagedSession session : sessions.values()) {
                    if (java.util.Arrays.equals(sessionId, session.info.sessionId)) {
                        session.onKeysExpired();
                    }
                }
            } else {
                if (looper != null && licenseHandler != null && looper.getThread().isAlive()) {
                    licenseHandler.sendEmptyMessage(event);
                } else {
                    if (event == 1) {
                        Log.i(TAG, "Ignoring EVENT_PROVISION_REQUIRED event in MediaDrmEventListener");
                    } else {
                        Log.w(TAG, "Unexpected event in MediaDrmEventListener: " + event);
                    }
                }
            }
        }
    }
}
