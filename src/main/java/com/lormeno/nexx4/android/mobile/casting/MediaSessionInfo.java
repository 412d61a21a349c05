package com.lormeno.nexx4.android.mobile.casting;

import com.google.auto.value.AutoValue;

/**
 * Holds information about the current media session active on the cast device.
 */
@AutoValue
public abstract class MediaSessionInfo {
    public abstract String getMediaSessionToken();

    public abstract boolean isLive();

    public abstract double getStartTime();

    public abstract String getChannelId();

    public abstract String getContentId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract double getEndTime();

    public abstract double getStartOffset();

    public abstract int getAgeRating();

    public abstract String getLicenseUrl();

    /** Start of the receiver's buffer, in seconds. */
    public abstract double getBufferStart();

    /** Logo of the channel being cast. */
    public abstract String getChannelLogo();

    /** Title of the channel being cast. */
    public abstract String getChannelTitle();

    /** End of the current event, in seconds. */
    public abstract double getEnd();

    /** Id of the current event. */
    public abstract String getEventId();

    /** Image of the current event. */
    public abstract String getImage();

    /** Whether the current event may be restarted. */
    public abstract boolean isRestartTV();

    /** Start of the current event, in seconds. */
    public abstract double getStart();

    /** How long before now a restart may begin. */
    public abstract int getStartOverTVBeforeTime();

    /**
     * Truncates toward zero after subtracting, in the same unit as the times: end 5400.9 and start
     * 0.0 give 5400. Negative if end precedes start. Out-of-range values saturate at the int
     * limits.
     */
    public int getDuration() {
        return (int)(getEndTime() - getStartTime());
    }

    /**
     * All properties are non-nullable here, so every field, including licenseUrl and imageUrl,
     * must be set before build().
     */
    public static MediaSessionInfoBuilder builder() {
        return new CastCurrentEvent.Builder();
    }

    /**
     * Builder for {@link MediaSessionInfo}
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setMediaSessionToken(String value);

        public abstract Builder setLive(boolean value);

        public abstract Builder setStartTime(double value);

        public abstract Builder setChannelId(String value);

        public abstract Builder setContentId(String value);

        public abstract Builder setTitle(String value);

        public abstract Builder setSubtitle(String value);

        public abstract Builder setImageUrl(String value);

        public abstract Builder setEndTime(double value);

        public abstract Builder setStartOffset(double value);

        public abstract Builder setAgeRating(int value);

        public abstract Builder setLicenseUrl(String value);

        public abstract MediaSessionInfo build();
    }

    /**
     * Builder the receiver's currentEventUpdate message is read into ({@link CastCurrentEvent}).
     */
    public abstract static class MediaSessionInfoBuilder {
        public abstract MediaSessionInfoBuilder setTitle(String title);

        public abstract MediaSessionInfoBuilder setSubtitle(String subtitle);

        public abstract MediaSessionInfoBuilder setStart(double start);

        public abstract MediaSessionInfoBuilder setBufferStart(double bufferStart);

        public abstract MediaSessionInfoBuilder setEnd(double end);

        public abstract MediaSessionInfoBuilder setImage(String image);

        public abstract MediaSessionInfoBuilder setChannelId(String channelId);

        public abstract MediaSessionInfoBuilder setChannelTitle(String channelTitle);

        public abstract MediaSessionInfoBuilder setChannelLogo(String channelLogo);

        public abstract MediaSessionInfoBuilder setEventId(String eventId);

        public abstract MediaSessionInfoBuilder setRestartTV(boolean restartTV);

        public abstract MediaSessionInfoBuilder setStartOverTVBeforeTime(int startOverTVBeforeTime);

        public abstract MediaSessionInfo build();
    }
}
