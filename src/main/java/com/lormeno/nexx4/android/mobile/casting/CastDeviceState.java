/*
 * Holds a value snapshot of the cast receiver's state: the connected device, its playback progress
 * (ProgressState) and its current event (MediaSessionInfo). A state is built through the nested
 * Builder and copied for changes with toBuilder. The derived getters turn these into values in
 * seconds (elapsed, remaining and total time), a seekable flag and a caption naming the device.
 * getRemainingTime, getDuration and isSeekable switch on the asset's stream type and return 0 or
 * false when the asset, its stream type or the content info is missing. The extra accessors and
 * builder methods forward to the abstract properties under other names.
 */
package com.lormeno.nexx4.android.mobile.casting;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.utils.ConsumableEvent;

import gr.wind.windvision.R;

@AutoValue
public abstract class CastDeviceState {
    public abstract String getDeviceId();

    public abstract String getDeviceName();

    public abstract ConsumableEvent<CastPopup> getCastSession();

    public abstract boolean isRemote();

    public abstract ProgressState getAsset();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract boolean isRestartable();

    public abstract MediaSessionInfo getContentInfo();

    public abstract Builder toBuilder();

    /**
     * Starts from GoogleCastState.Builder with remote and restartable both preset to false, so
     * callers set those flags only when they are true.
     */
    public static Builder builder() {
        return new GoogleCastState.Builder()
                .setRemote(false)
                .setRestartable(false);
    }

    /**
     * Formats the googleCast_castToDevice string resource with the device name as its argument;
     * with no device name it returns null instead of a caption.
     */
    public String getCastToDeviceText(Context context) {
        String deviceName = getDeviceName();
        if (deviceName != null) {
            return context.getResources().getString(R.string.googleCast_castToDevice, deviceName);
        } else {
            return null;
        }
    }

    /**
     * The start time is compared, as seconds since the epoch, with the clock's current time, also
     * in seconds. For example, a start of 1000 and a current time of 1060 give 60, and a start
     * still in the future is clamped to 0.
     */
    public int getElapsedTime() {
        long startTime = (long) getContentInfo().getStartTime();
        long currentTimeInSeconds = app.util.clock.Clock.getDate().getTime() / 1000;
        return (int) Math.max(currentTimeInSeconds - startTime, 0);
    }

    public int getRemainingTime() {
        MediaSessionInfo contentInfo = getContentInfo();
        ProgressState asset = getAsset();
        if (contentInfo == null || asset == null) {
            return 0;
        }
        PlaybackType streamType = asset.getStreamVariant();
        if (streamType == null) {
            return 0;
        }
        long remainingTimeInSeconds;
        switch (streamType) {
            case NPVR:
            case CATCHUP:
            // For recorded, catch-up and restart streams, the asset position is used unchanged as
            // the result.
            case RESTART:
                remainingTimeInSeconds = asset.getCurrentPosition();
                break;
            default:
                // Other stream types, LIVE included, give the offset of the position from the
                // content start time, converting both to milliseconds first. For example, position
                // 5060 and start 5000 give (5060000 - 5000000) / 1000 = 60.
                long startTimeMillis = (long) (contentInfo.getStartTime() * 1000L);
                remainingTimeInSeconds = ((asset.getCurrentPosition() * 1000L) - startTimeMillis) / 1000;
        }
        return (int) remainingTimeInSeconds;
    }

    public int getDuration() {
        ProgressState asset = getAsset();
        if (asset == null) {
            return 0;
        }
        PlaybackType streamType = asset.getStreamVariant();
        if (streamType == null) {
            return 0;
        }
        switch (streamType) {
            case NPVR:
            case CATCHUP:
            case VOD:
            case VOD_TRAILER:
                // Recorded, catch-up and VOD streams take their length from the asset's maximum
                // position.
                return (int) asset.getMaxPosition();
            // The remaining types, RESTART and LIVE among them, take the length from the current
            // event, or return 0 when there is none.
            default:
                MediaSessionInfo contentInfo = getContentInfo();
                if (contentInfo == null) {
                    return 0;
                }
                return contentInfo.getDuration();
        }
    }


    /**
     * Gets Stream type, might be null.
     *
     * @return the {@link PlaybackType} of the asset
     */
    public PlaybackType getStreamType() {
        ProgressState asset = getAsset();
        if (asset != null) {
            return asset.getStreamVariant();
        } else {
            return null;
        }
    }

    /**
     * Gets if asset is seekable
     *
     * @return true if seekable, false otherwise
     */
    public boolean isSeekable() {
        MediaSessionInfo contentInfo = getContentInfo();
        ProgressState asset = getAsset();
        if (contentInfo == null || asset == null) {
            return false;
        }
        PlaybackType streamType = asset.getStreamVariant();
        if (streamType == null) {
            return false;
        }
        switch (streamType) {
            // LIVE and NPLTV streams are seekable only when the content info reports isLive();
            // every other stream type, including ones not listed, is seekable.
            case LIVE:
            case NPLTV:
                return contentInfo.isLive();
            case NPVR:
            case VOD:
            case CATCHUP:
            case RESTART:
            case VOD_TRAILER:
            default:
                return true;
        }
    }

    /** The receiver's current event ({@link #getContentInfo()}). */
    public MediaSessionInfo getMediaSessionInfo() {
        return getContentInfo();
    }

    /** Whether the receiver lets the media be paused and sought ({@link #isRestartable()}). */
    public boolean isPlayPauseEnabled() {
        return isRestartable();
    }

    /** The pending cast error popup ({@link #getCastSession()}). */
    public ConsumableEvent<CastPopup> getCastError() {
        return getCastSession();
    }

    /**
     * Each abstract setter fills one property, and each method below it forwards to one of those
     * setters under a different name. Both names therefore write the same value, and the later
     * call wins.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCastSession(ConsumableEvent<CastPopup> castSession);

        public abstract Builder setDeviceName(String deviceName);

        public abstract Builder setDeviceId(String deviceId);

        public abstract Builder setRemote(boolean remote);

        public abstract Builder setAsset(ProgressState asset);

        public abstract Builder setTitle(String title);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setRestartable(boolean restartable);

        public abstract CastDeviceState build();

        public abstract Builder setContentInfo(MediaSessionInfo contentInfo);

        /** Marks the cast setup as done ({@link #setRemote}). */
        public Builder setSetupCompleted(boolean setupCompleted) {
            return setRemote(setupCompleted);
        }

        /** The receiver's media session token ({@link #setDeviceId}). */
        public Builder setMediaSessionToken(String mediaSessionToken) {
            return setDeviceId(mediaSessionToken);
        }

        /** The cast error popup ({@link #setCastSession}). */
        public Builder setError(ConsumableEvent<CastPopup> error) {
            return setCastSession(error);
        }

        /** The receiver device's id ({@link #setTitle}). */
        public Builder setReceiverDeviceId(String receiverDeviceId) {
            return setTitle(receiverDeviceId);
        }

        /** The receiver device's name ({@link #setDeviceName}). */
        public Builder setReceiverDeviceName(String receiverDeviceName) {
            return setDeviceName(receiverDeviceName);
        }

        /** The sender's token ({@link #setSubtitle}). */
        public Builder setToken(String token) {
            return setSubtitle(token);
        }

        /** The receiver's playback progress ({@link #setAsset}). */
        public Builder setProgressState(ProgressState progressState) {
            return setAsset(progressState);
        }

        /** Whether the receiver's media may be sought ({@link #setRestartable}). */
        public Builder setCanSeek(boolean canSeek) {
            return setRestartable(canSeek);
        }

        /** The receiver's current event ({@link #setContentInfo}). */
        public Builder setMediaSessionInfo(MediaSessionInfo mediaSessionInfo) {
            return setContentInfo(mediaSessionInfo);
        }
    }
}
