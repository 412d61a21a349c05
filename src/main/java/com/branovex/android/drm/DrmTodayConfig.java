package com.branovex.android.drm;

import android.os.Parcel;

/**
 * DRM settings for licenses from DRMtoday: besides the license server, the user, session,
 * merchant and asset the license is requested for.
 */
public class DrmTodayConfig extends DrmConfig {

    /**
     * Creates instances from parcels written by {@link #writeToParcel}.
     */
    public static final Creator<DrmTodayConfig> CREATOR = new Creator<DrmTodayConfig>() {
        @Override
        public DrmTodayConfig createFromParcel(Parcel in) {
            return new DrmTodayConfig(in);
        }

        @Override
        public DrmTodayConfig[] newArray(int size) {
            return new DrmTodayConfig[size];
        }
    };

    /**
     * The user the license is requested for.
     */
    public final String userId;
    /**
     * The user's session.
     */
    public final String sessionId;
    /**
     * The merchant the content belongs to.
     */
    public final String merchant;
    /**
     * The asset of the content, or null.
     */
    public final String assetId;
    /**
     * The variant of the asset, or null.
     */
    public final String variantId;
    /**
     * Token sent for token authorisation, or null.
     */
    public final String authToken;
    /**
     * Identifies the license request, or null.
     */
    public final String requestId;
    /**
     * Whether the license path is left off the license server URL.
     */
    public final boolean skipDefaultLicensePath;

    private DrmTodayConfig(Builder builder) {
        super(builder.url, builder.drmType, builder.drmType, null, -9223372036854775807L, false, false, false, null,
                false, null);
        userId = builder.userId;
        sessionId = builder.sessionId;
        merchant = builder.merchant;
        assetId = builder.assetId;
        variantId = null;
        authToken = null;
        requestId = null;
        skipDefaultLicensePath = false;
    }

    /**
     * Reads the fields in the order {@link #writeToParcel} writes them.
     */
    protected DrmTodayConfig(Parcel in) {
        super(in);
        userId = in.readString();
        sessionId = in.readString();
        merchant = in.readString();
        assetId = in.readString();
        variantId = in.readString();
        authToken = in.readString();
        requestId = in.readString();
        skipDefaultLicensePath = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(sessionId);
        dest.writeString(merchant);
        dest.writeString(assetId);
        dest.writeString(variantId);
        dest.writeString(authToken);
        dest.writeString(requestId);
        dest.writeByte((byte) (skipDefaultLicensePath ? 1 : 0));
    }

    /**
     * Builds a configuration from the license server and the request's user, session, merchant
     * and asset.
     */
    public static final class Builder {
        private final String url;
        private final String userId;
        private final String sessionId;
        private final String merchant;
        private final String assetId;
        private final DrmInfo drmType;

        /**
         * Takes the settings every DRMtoday request needs; the DRM system applies to video and
         * audio.
         */
        public Builder(String url, String userId, String sessionId, String merchant, String assetId, DrmInfo drmType) {
            this.url = url;
            this.userId = userId;
            this.sessionId = sessionId;
            this.merchant = merchant;
            this.assetId = assetId;
            this.drmType = drmType;
        }

        /**
         * The configuration.
         */
        public DrmTodayConfig build() {
            return new DrmTodayConfig(this);
        }
    }
}
