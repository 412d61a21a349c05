// Stand-in for ExoPlayer 2.11 drm.FrameworkMediaDrm (only 2.14.2 is served, whose API the player SDK does not match).
// DRM is a device service and is not rebuilt: this wrapper hands each call to the platform's MediaDrm.
package com.google.android.exoplayer2.drm;

import android.media.DeniedByServerException;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {

    private final UUID uuid;
    private final MediaDrm mediaDrm;

    private FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }

    /** A DRM of the scheme. The vendor's trusted-device flag changes nothing in this stand-in. */
    public static FrameworkMediaDrm p(UUID uuid, boolean trustedDevice) throws UnsupportedDrmException {
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
        }
    }

    /** Opens a session and returns its id. */
    public byte[] openSession() throws NotProvisionedException, ResourceBusyException {
        return mediaDrm.openSession();
    }

    /** Closes the session. */
    public void f(byte[] sessionId) {
        mediaDrm.closeSession(sessionId);
    }

    /** A crypto object for the session. */
    public FrameworkMediaCrypto createMediaCrypto(byte[] sessionId) {
        try {
            return new FrameworkMediaCrypto(new MediaCrypto(uuid, sessionId));
        } catch (MediaCryptoException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A license request for the scheme data of this DRM's scheme. */
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas,
            int keyType, HashMap<String, String> optionalParameters) throws NotProvisionedException {
        byte[] initData = null;
        String mimeType = null;
        if (schemeDatas != null) {
            for (DrmInitData.SchemeData schemeData : schemeDatas) {
                if (uuid.equals(schemeData.uuid)) {
                    initData = schemeData.f;
                    mimeType = schemeData.e;
                    break;
                }
            }
        }
        MediaDrm.KeyRequest request = mediaDrm.getKeyRequest(scope, initData, mimeType, keyType, optionalParameters);
        return new ExoMediaDrm.KeyRequest(request.getData(), request.getDefaultUrl());
    }

    /** A string property of the DRM. */
    public String getPropertyString(String propertyName) {
        return mediaDrm.getPropertyString(propertyName);
    }

    /** Sets a string property of the DRM. */
    public void setPropertyString(String propertyName, String value) {
        mediaDrm.setPropertyString(propertyName, value);
    }

    /** A provisioning request. */
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
        return new ExoMediaDrm.ProvisionRequest(request.getData(), request.getDefaultUrl());
    }

    /** Hands the license response to the DRM; returns the key set id of an offline license. */
    public byte[] provideKeyResponse(byte[] scope, byte[] response)
            throws DeniedByServerException, NotProvisionedException {
        return mediaDrm.provideKeyResponse(scope, response);
    }

    /** Hands the provisioning response to the DRM. */
    public void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        mediaDrm.provideProvisionResponse(response);
    }

    /** Removes the keys of the session or key set. */
    public void s(byte[] sessionOrKeySetId) {
        mediaDrm.removeKeys(sessionOrKeySetId);
    }

    /** The key status of the session. */
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        return mediaDrm.queryKeyStatus(sessionId);
    }

    /** Releases the platform DRM. */
    public void u() {
        mediaDrm.close();
    }

    /** Restores the offline keys of the key set into the session. */
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        mediaDrm.restoreKeys(sessionId, keySetId);
    }

    /** Registers a listener of the DRM's events, or removes it with null. */
    public void setOnEventListener(final ExoMediaDrm.OnEventListener<? super FrameworkMediaCrypto> listener) {
        mediaDrm.setOnEventListener(listener == null ? null
            : (md, sessionId, event, extra, data) -> listener.onEvent(this, sessionId, event, extra, data));
    }
}
