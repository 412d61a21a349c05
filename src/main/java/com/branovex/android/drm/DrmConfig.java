package com.branovex.android.drm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * DRM settings of one playback: where licenses come from, which DRM system protects video and
 * audio, and how sessions and offline keys are handled. Travels inside the player configuration
 * as a Parcelable.
 */
public class DrmConfig implements Parcelable {

    /**
     * Creates instances from parcels written by {@link #writeToParcel}.
     */
    public static final Creator<DrmConfig> CREATOR = new Creator<DrmConfig>() {
        @Override
        public DrmConfig createFromParcel(Parcel in) {
            return new DrmConfig(in);
        }

        @Override
        public DrmConfig[] newArray(int size) {
            return new DrmConfig[size];
        }
    };

    /**
     * The license server URL.
     */
    public final String url;
    /**
     * The DRM system of the video tracks.
     */
    public final DrmInfo drmType;
    /**
     * The DRM system of the audio tracks.
     */
    public final DrmInfo audioDrmType;
    /**
     * Key under which an offline license is stored and restored, or null for online playback.
     */
    public final String offlineId;
    /**
     * How long before expiry a license is renewed, in milliseconds; C.TIME_UNSET disables
     * renewal.
     */
    public final long renewalThresholdMs;
    /**
     * Whether the offline (L3) MediaDrm is used.
     */
    public final boolean customMediaDrm;
    /**
     * Whether keys rotate during playback, which needs session sharing.
     */
    public final boolean keyRotation;
    /**
     * License URL written into PlayReady headers built from Widevine init data.
     */
    public final String playReadyLicenseUrl;
    /**
     * Whether clear samples play before keys are loaded.
     */
    public final boolean playClearSamplesWithoutKeys;
    /**
     * Headers added to every license request, or null.
     */
    public final Bundle headers;
    private final boolean forceNewSession;

    /**
     * A configuration with every setting given.
     */
    public DrmConfig(String url, DrmInfo drmType, DrmInfo audioDrmType, String offlineId, long renewalThresholdMs,
                     boolean customMediaDrm, boolean keyRotation, boolean forceNewSession, String playReadyLicenseUrl,
                     boolean playClearSamplesWithoutKeys, Bundle headers) {
        this.url = url;
        this.drmType = drmType;
        this.audioDrmType = audioDrmType;
        this.offlineId = offlineId;
        this.renewalThresholdMs = renewalThresholdMs;
        this.customMediaDrm = customMediaDrm;
        this.keyRotation = keyRotation;
        this.forceNewSession = forceNewSession;
        this.playReadyLicenseUrl = playReadyLicenseUrl;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.headers = headers;
    }

    /**
     * Reads the fields in the order {@link #writeToParcel} writes them.
     */
    protected DrmConfig(Parcel in) {
        url = in.readString();
        drmType = readDrmInfo(in);
        audioDrmType = readDrmInfo(in);
        offlineId = in.readString();
        renewalThresholdMs = in.readLong();
        customMediaDrm = in.readByte() != 0;
        keyRotation = in.readByte() != 0;
        forceNewSession = in.readByte() != 0;
        playReadyLicenseUrl = in.readString();
        playClearSamplesWithoutKeys = in.readByte() != 0;
        headers = in.readBundle(DrmConfig.class.getClassLoader());
    }

    private static DrmInfo readDrmInfo(Parcel in) {
        String name = in.readString();
        return name == null ? null : DrmInfo.valueOf(name);
    }

    /**
     * Whether every key request opens a new session instead of replacing the primary one.
     */
    public boolean forceNewSession() {
        return forceNewSession;
    }

    /**
     * The device's security level for the video DRM system, BestAvailable resolved first. When the
     * device reports no level, software protection is assumed.
     */
    public SecurityLevel getSecurityLevel() {
        SecurityLevel level = DrmUtils.getSecurityLevel(DrmUtils.resolveBestAvailable(drmType));
        return level != null ? level : SecurityLevel.SOFTWARE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(drmType == null ? null : drmType.name());
        dest.writeString(audioDrmType == null ? null : audioDrmType.name());
        dest.writeString(offlineId);
        dest.writeLong(renewalThresholdMs);
        dest.writeByte((byte) (customMediaDrm ? 1 : 0));
        dest.writeByte((byte) (keyRotation ? 1 : 0));
        dest.writeByte((byte) (forceNewSession ? 1 : 0));
        dest.writeString(playReadyLicenseUrl);
        dest.writeByte((byte) (playClearSamplesWithoutKeys ? 1 : 0));
        dest.writeBundle(headers);
    }
}
