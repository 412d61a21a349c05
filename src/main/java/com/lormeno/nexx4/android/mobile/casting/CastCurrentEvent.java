/*
 * Immutable description of the event currently shown in a cast session: titles, start,
 * buffer-start and end times as doubles, image and channel strings, an event id, and restart
 * settings. It implements the MediaSessionInfo getters twice, once under its own property names
 * and once under the generic session names, and each generic getter returns one of the same twelve
 * fields. Instances come only from the nested Builder. The Builder requires title, the three
 * times, restartTV and startOverTVBeforeTime, while the six other strings may stay null.
 */
package com.lormeno.nexx4.android.mobile.casting;

import java.util.Objects;

final class CastCurrentEvent extends MediaSessionInfo {

    /**
     * Never null in a built instance, because setTitle rejects null and build() rejects an unset
     * title. equals and hashCode dereference it on that basis.
     */
    private final String title;
    private final String subtitle;
    /**
     * The three times are stored as primitives. equals compares them by bit pattern rather than
     * with ==.
     */
    private final double start;
    private final double bufferStart;
    private final double end;
    private final String image;
    private final String channelId;
    private final String channelTitle;
    private final String channelLogo;
    private final String eventId;
    /**
     * Both restart settings are required primitives. The generic getters isLive() and
     * getAgeRating() return these same two values.
     */
    private final boolean restartTV;
    private final int startOverTVBeforeTime;

    /**
     * Private, so every instance comes from Builder.build() after its required-property checks.
     */
    private CastCurrentEvent(
        String title,
        String subtitle,
        double start,
        double bufferStart,
        double end,
        String image,
        String channelId,
        String channelTitle,
        String channelLogo,
        String eventId,
        boolean restartTV,
        int startOverTVBeforeTime) {
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.bufferStart = bufferStart;
        this.end = end;
        this.image = image;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.channelLogo = channelLogo;
        this.eventId = eventId;
        this.restartTV = restartTV;
        this.startOverTVBeforeTime = startOverTVBeforeTime;
    }

    @Override
    public double getBufferStart() {
        return bufferStart;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getChannelLogo() {
        return channelLogo;
    }

    @Override
    public String getChannelTitle() {
        return channelTitle;
    }

    @Override
    public double getEnd() {
        return end;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public boolean isRestartTV() {
        return restartTV;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public int getStartOverTVBeforeTime() {
        return startOverTVBeforeTime;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /** The event image, which the controllers load as the session's artwork. */
    @Override
    public String getMediaSessionToken() {
        return image;
    }

    /** Live sessions are seekable when the event may be restarted. */
    @Override
    public boolean isLive() {
        return restartTV;
    }

    /** Event start, in seconds. */
    @Override
    public double getStartTime() {
        return start;
    }

    /** The channel the session plays. */
    @Override
    public String getContentId() {
        return channelId;
    }

    /** The channel logo. */
    @Override
    public String getImageUrl() {
        return channelLogo;
    }

    /** Event end, in seconds. */
    @Override
    public double getEndTime() {
        return end;
    }

    /** Start of the receiver's buffer, in seconds. */
    @Override
    public double getStartOffset() {
        return bufferStart;
    }

    /** How long before now a restart may begin. */
    @Override
    public int getAgeRating() {
        return startOverTVBeforeTime;
    }

    /** The current event's id. */
    @Override
    public String getLicenseUrl() {
        return eventId;
    }

    @Override
    public String toString() {
        return "CastCurrentEvent{"
            + "title=" + title + ", "
            + "subtitle=" + subtitle + ", "
            + "start=" + start + ", "
            + "bufferStart=" + bufferStart + ", "
            + "end=" + end + ", "
            + "image=" + image + ", "
            + "channelId=" + channelId + ", "
            + "channelTitle=" + channelTitle + ", "
            + "channelLogo=" + channelLogo + ", "
            + "eventId=" + eventId + ", "
            + "restartTV=" + restartTV + ", "
            + "startOverTVBeforeTime=" + startOverTVBeforeTime
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaSessionInfo) {
            MediaSessionInfo that = (MediaSessionInfo) o;
            // Compares title without a null check because build() guarantees it is set. Doubles
            // are compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ.
            // The other object is read through its own-name getters, so any MediaSessionInfo that
            // reports the same values compares equal.
            return this.title.equals(that.getTitle())
                && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
                && (Double.doubleToLongBits(this.start) == Double.doubleToLongBits(that.getStart()))
                && (Double.doubleToLongBits(this.bufferStart) == Double.doubleToLongBits(that.getBufferStart()))
                && (Double.doubleToLongBits(this.end) == Double.doubleToLongBits(that.getEnd()))
                && (this.image == null ? that.getImage() == null : this.image.equals(that.getImage()))
                && (this.channelId == null ? that.getChannelId() == null : this.channelId.equals(that.getChannelId()))
                && (this.channelTitle == null ? that.getChannelTitle() == null : this.channelTitle.equals(that.getChannelTitle()))
                && (this.channelLogo == null ? that.getChannelLogo() == null : this.channelLogo.equals(that.getChannelLogo()))
                && (this.eventId == null ? that.getEventId() == null : this.eventId.equals(that.getEventId()))
                && (this.restartTV == that.isRestartTV())
                && (this.startOverTVBeforeTime == that.getStartOverTVBeforeTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each double contributes its 64-bit pattern folded to 32 bits by xoring the halves, which
        // is the same fold Double.hashCode uses. The boolean contributes 1231 or 1237, as
        // Boolean.hashCode does. The int accumulator wraps on overflow, which only changes the
        // hash value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(start) >>> 32) ^ Double.doubleToLongBits(start));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(bufferStart) >>> 32) ^ Double.doubleToLongBits(bufferStart));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(end) >>> 32) ^ Double.doubleToLongBits(end));
        h$ *= 1000003;
        h$ ^= (image == null) ? 0 : image.hashCode();
        h$ *= 1000003;
        h$ ^= (channelId == null) ? 0 : channelId.hashCode();
        h$ *= 1000003;
        h$ ^= (channelTitle == null) ? 0 : channelTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (channelLogo == null) ? 0 : channelLogo.hashCode();
        h$ *= 1000003;
        h$ ^= (eventId == null) ? 0 : eventId.hashCode();
        h$ *= 1000003;
        h$ ^= restartTV ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= startOverTVBeforeTime;
        return h$;
    }

    static final class Builder extends MediaSessionInfo.MediaSessionInfoBuilder {
        private String title;
        private String subtitle;
        /**
         * Wrapper types mark unset values. The primitive setters box into them, so once a value is
         * set it cannot return to null.
         */
        private Double start;
        private Double bufferStart;
        private Double end;
        private String image;
        private String channelId;
        private String channelTitle;
        private String channelLogo;
        private String eventId;
        private Boolean restartTV;
        private Integer startOverTVBeforeTime;

        Builder() {
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setBufferStart(double bufferStart) {
            this.bufferStart = bufferStart;
            return this;
        }

        @Override
        public MediaSessionInfo build() {
            // Reports every missing required value at once. A builder with only title and start
            // set fails with "Missing required properties: bufferStart end restartTV
            // startOverTVBeforeTime".
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.start == null) {
                missing += " start";
            }
            if (this.bufferStart == null) {
                missing += " bufferStart";
            }
            if (this.end == null) {
                missing += " end";
            }
            if (this.restartTV == null) {
                missing += " restartTV";
            }
            if (this.startOverTVBeforeTime == null) {
                missing += " startOverTVBeforeTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing is covered by the checks above. Optional strings that were never set pass
            // through as null.
            return new CastCurrentEvent(
                this.title,
                this.subtitle,
                this.start,
                this.bufferStart,
                this.end,
                this.image,
                this.channelId,
                this.channelTitle,
                this.channelLogo,
                this.eventId,
                this.restartTV,
                this.startOverTVBeforeTime);
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setChannelTitle(String channelTitle) {
            this.channelTitle = channelTitle;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setEnd(double end) {
            this.end = end;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setImage(String image) {
            this.image = image;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setRestartTV(boolean restartTV) {
            // Any call, including one with false, counts as set and satisfies the restartTV check
            // in build().
            this.restartTV = restartTV;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setStart(double start) {
            this.start = start;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setStartOverTVBeforeTime(int startOverTVBeforeTime) {
            // Zero counts as set. Only a builder on which this is never called reports the
            // property as missing.
            this.startOverTVBeforeTime = startOverTVBeforeTime;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public MediaSessionInfo.MediaSessionInfoBuilder setTitle(String title) {
            // Fails with a NullPointerException at set time instead of waiting for build(). The
            // other string setters accept null.
            Objects.requireNonNull(title, "Null title");
            this.title = title;
            return this;
        }
    }
}
