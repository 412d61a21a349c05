/*
 * Immutable snapshot of a cast device state: four strings, the current event, progress, a one-shot
 * popup event and two flags. Each field is exposed through a CastDeviceState getter with a
 * different name; for example, the token field is returned by getSubtitle() and stored by
 * setSubtitle(). equals, hashCode, toBuilder and the Builder all follow that same pairing. The
 * Builder requires only the two boolean flags, and toBuilder() copies every value so a caller can
 * change one property and build a new state.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;
import com.lormeno.nexx4.android.mobile.utils.ConsumableEvent;

final class GoogleCastState extends CastDeviceState {
    /**
     * Getter pairings: token with getSubtitle, mediaSessionToken with getDeviceId,
     * receiverDeviceId with getTitle, receiverDeviceName with getDeviceName, currentEvent with
     * getContentInfo, readyToCast with isRemote, progressState with getAsset, errorEvent with
     * getCastSession, and pauseEnabled with isRestartable.
     */
    private final String token;
    private final String mediaSessionToken;
    private final String receiverDeviceId;
    private final String receiverDeviceName;
    private final MediaSessionInfo currentEvent;
    private final boolean readyToCast;
    private final ProgressState progressState;
    /**
     * Only the reference is held. A state copied through toBuilder() shares the same
     * ConsumableEvent object, so consuming it through one state affects the other.
     */
    private final ConsumableEvent<CastPopup> errorEvent;
    private final boolean pauseEnabled;

    private GoogleCastState(
        String token,
        String mediaSessionToken,
        String receiverDeviceId,
        String receiverDeviceName,
        MediaSessionInfo currentEvent,
        boolean readyToCast,
        ProgressState progressState,
        ConsumableEvent<CastPopup> errorEvent,
        boolean pauseEnabled) {
        this.token = token;
        this.mediaSessionToken = mediaSessionToken;
        this.receiverDeviceId = receiverDeviceId;
        this.receiverDeviceName = receiverDeviceName;
        this.currentEvent = currentEvent;
        this.readyToCast = readyToCast;
        this.progressState = progressState;
        this.errorEvent = errorEvent;
        this.pauseEnabled = pauseEnabled;
    }

    @Override
    public String getSubtitle() {
        return token;
    }

    @Override
    public String getDeviceId() {
        return mediaSessionToken;
    }

    @Override
    public String getTitle() {
        return receiverDeviceId;
    }

    @Override
    public String getDeviceName() {
        return receiverDeviceName;
    }

    @Override
    public MediaSessionInfo getContentInfo() {
        return currentEvent;
    }

    @Override
    public boolean isRemote() {
        return readyToCast;
    }

    @Override
    public ProgressState getAsset() {
        return progressState;
    }

    @Override
    public ConsumableEvent<CastPopup> getCastSession() {
        return errorEvent;
    }

    @Override
    public boolean isRestartable() {
        return pauseEnabled;
    }

    /**
     * Starts a builder pre-filled from this state, so a caller changes only the properties it sets
     * before calling build().
     */
    @Override
    public CastDeviceState.Builder toBuilder() {
        return new GoogleCastState.Builder(this);
    }

    @Override
    public String toString() {
        return "GoogleCastState{"
            + "token=" + token + ", "
            + "mediaSessionToken=" + mediaSessionToken + ", "
            + "receiverDeviceId=" + receiverDeviceId + ", "
            + "receiverDeviceName=" + receiverDeviceName + ", "
            + "currentEvent=" + currentEvent + ", "
            + "readyToCast=" + readyToCast + ", "
            + "progressState=" + progressState + ", "
            + "errorEvent=" + errorEvent + ", "
            + "pauseEnabled=" + pauseEnabled
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CastDeviceState) {
            CastDeviceState that = (CastDeviceState) o;
            // Every property except the two booleans is nullable and compared null-safely. The
            // other object is read only through CastDeviceState getters, so this pairing must
            // match the one used by the accessors above.
            return (this.token == null ? that.getSubtitle() == null : this.token.equals(that.getSubtitle()))
                && (this.mediaSessionToken == null ? that.getDeviceId() == null : this.mediaSessionToken.equals(that.getDeviceId()))
                && (this.receiverDeviceId == null ? that.getTitle() == null : this.receiverDeviceId.equals(that.getTitle()))
                && (this.receiverDeviceName == null ? that.getDeviceName() == null : this.receiverDeviceName.equals(that.getDeviceName()))
                && (this.currentEvent == null ? that.getContentInfo() == null : this.currentEvent.equals(that.getContentInfo()))
                && (this.readyToCast == that.isRemote())
                && (this.progressState == null ? that.getAsset() == null : this.progressState.equals(that.getAsset()))
                && (this.errorEvent == null ? that.getCastSession() == null : this.errorEvent.equals(that.getCastSession()))
                && (this.pauseEnabled == that.isRestartable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same order and multiplier as equals' properties. Booleans contribute 1231 or
        // 1237, and null references contribute 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (mediaSessionToken == null) ? 0 : mediaSessionToken.hashCode();
        h$ *= 1000003;
        h$ ^= (receiverDeviceId == null) ? 0 : receiverDeviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (receiverDeviceName == null) ? 0 : receiverDeviceName.hashCode();
        h$ *= 1000003;
        h$ ^= (currentEvent == null) ? 0 : currentEvent.hashCode();
        h$ *= 1000003;
        h$ ^= readyToCast ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (progressState == null) ? 0 : progressState.hashCode();
        h$ *= 1000003;
        h$ ^= (errorEvent == null) ? 0 : errorEvent.hashCode();
        h$ *= 1000003;
        h$ ^= pauseEnabled ? 1231 : 1237;
        return h$;
    }

    static final class Builder extends CastDeviceState.Builder {
        private String token;
        private String mediaSessionToken;
        private String receiverDeviceId;
        private String receiverDeviceName;
        private MediaSessionInfo currentEvent;
        /**
         * Only readyToCast and pauseEnabled are wrappers that build() checks. Every other property
         * defaults to null and may stay that way.
         */
        private Boolean readyToCast;
        private ProgressState progressState;
        private ConsumableEvent<CastPopup> errorEvent;
        private Boolean pauseEnabled;

        Builder() {
        }

        /**
         * Reads every value through the public getters, so it copies any CastDeviceState and not
         * just this class. The boolean getters box into set wrappers, so a builder made this way
         * always passes build()'s checks.
         */
        private Builder(CastDeviceState source) {
            this.token = source.getSubtitle();
            this.mediaSessionToken = source.getDeviceId();
            this.receiverDeviceId = source.getTitle();
            this.receiverDeviceName = source.getDeviceName();
            this.currentEvent = source.getContentInfo();
            this.readyToCast = source.isRemote();
            this.progressState = source.getAsset();
            this.errorEvent = source.getCastSession();
            this.pauseEnabled = source.isRestartable();
        }

        @Override
        public CastDeviceState.Builder setSubtitle(String subtitle) {
            this.token = subtitle;
            return this;
        }

        @Override
        public CastDeviceState.Builder setDeviceId(String deviceId) {
            this.mediaSessionToken = deviceId;
            return this;
        }

        @Override
        public CastDeviceState.Builder setTitle(String title) {
            this.receiverDeviceId = title;
            return this;
        }

        @Override
        public CastDeviceState.Builder setDeviceName(String deviceName) {
            this.receiverDeviceName = deviceName;
            return this;
        }

        @Override
        public CastDeviceState.Builder setContentInfo(MediaSessionInfo contentInfo) {
            this.currentEvent = contentInfo;
            return this;
        }

        /**
         * The value stored here is what isRemote() returns.
         */
        @Override
        public CastDeviceState.Builder setRemote(boolean readyToCast) {
            this.readyToCast = readyToCast;
            return this;
        }

        @Override
        public CastDeviceState.Builder setAsset(ProgressState asset) {
            this.progressState = asset;
            return this;
        }

        @Override
        public CastDeviceState.Builder setCastSession(ConsumableEvent<CastPopup> castSession) {
            this.errorEvent = castSession;
            return this;
        }

        @Override
        public CastDeviceState.Builder setRestartable(boolean pauseEnabled) {
            this.pauseEnabled = pauseEnabled;
            return this;
        }

        @Override
        public CastDeviceState build() {
            // A fresh builder on which only setRemote(true) was called fails with "Missing
            // required properties: pauseEnabled".
            String missing = "";
            if (this.readyToCast == null) {
                missing += " readyToCast";
            }
            if (this.pauseEnabled == null) {
                missing += " pauseEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the two flags is covered by the checks above; the other seven values are
            // passed through as they are, nulls included.
            return new GoogleCastState(
                this.token,
                this.mediaSessionToken,
                this.receiverDeviceId,
                this.receiverDeviceName,
                this.currentEvent,
                this.readyToCast,
                this.progressState,
                this.errorEvent,
                this.pauseEnabled);
        }
    }

}
