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
    public static Builder builder() {
        return new AutoValueCastCurrentEvent.Builder();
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
}
