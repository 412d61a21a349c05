/*
 * Holds one event as an immutable value with 23 properties. The properties are fixed at
 * construction and read back through the accessors that Event declares. Instances come from the
 * nested Builder: callers set properties with chained setters, then build() checks that the ten
 * required ones were set and hands every value to the private constructor. Equality, hashing and
 * the text form all cover the same 23 properties in the same order, so two events with equal
 * property values are interchangeable as map keys or set members.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.fragment.ChannelInfoFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PersonalEventInfo;
import app.fragment.SeriesInfoFragment;

import java.util.Date;
import java.util.List;

/**
 * Every field is final and there are no mutators, so an instance never changes after build(). The
 * builder never lets id, title, start, end or parentalRatingInfo be null, while the other
 * object-typed fields may be null.
 */
final class AutoValue_Event extends Event {

    /**
     * Required and never null: the builder's setter throws on null and build() fails if it was
     * never set.
     */
    private final String id;
    private final String title;
    private final String imageUrl;
    /**
     * Held as a primitive float, so it always has a value; the builder keeps it boxed only to tell
     * whether it was set.
     */
    private final float imageWidth;
    private final float imageHeight;
    private final String channelLogoUrl;
    /**
     * Required; equals compares these with Date.equals, which compares the millisecond instant.
     */
    private final Date start;
    private final Date end;
    /**
     * Boxed Integer, so null means no value was given; equals and hashCode treat null as a value
     * distinct from every number.
     */
    private final Integer startOverTVBeforeTime;
    private final Integer startOverTVAfterTime;
    /**
     * Required primitive flags; a built event always has a definite true or false for each.
     */
    private final boolean blackout;
    private final boolean ppv;
    private final Entitlements entitlements;
    /**
     * Required like id; equals and hashCode call it without a null guard for that reason.
     */
    private final ParentalRatingInfo parentalRatingInfo;
    private final PersonalEventInfo personalEventInfo;
    private final ChannelInfoFragment channelInfo;
    private final boolean channelBlocked;
    private final SeriesInfoFragment seriesInfo;
    private final EpisodeInfoFragment episodeInfo;
    /**
     * The three start-over positions are all optional and stay null unless their setters were
     * called with a value.
     */
    private final Integer startOverPlaybackStartPosition;
    private final Integer startOverPlaybackContinuePosition;
	private final Integer startOverPlaybackStopPosition;
	/**
	 * Optional; null and an empty list count as different values in equals, because null only
	 * matches null.
	 */
	private final List<String> excludeIcons;

    /**
     * Private, so within this file only Builder.build() creates instances, after its
     * required-property checks. The parameter order must match the argument order in build()
     * exactly. Several neighbours share a type (two floats, two Dates, many Integers and
     * booleans), so a swap would still compile but would store values in the wrong properties.
     */
    private AutoValue_Event(
        String id,
        String title,
        String imageUrl,
        float imageWidth,
        float imageHeight,
        String channelLogoUrl,
        Date start,
        Date end,
        Integer startOverTVBeforeTime,
        Integer startOverTVAfterTime,
        boolean blackout,
        boolean ppv,
        Entitlements entitlements,
        ParentalRatingInfo parentalRatingInfo,
        PersonalEventInfo personalEventInfo,
        ChannelInfoFragment channelInfo,
        boolean channelBlocked,
        SeriesInfoFragment seriesInfo,
        EpisodeInfoFragment episodeInfo,
        Integer startOverPlaybackStartPosition,
        Integer startOverPlaybackContinuePosition,
        Integer startOverPlaybackStopPosition,
        List<String> excludeIcons) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.channelLogoUrl = channelLogoUrl;
        this.start = start;
        this.end = end;
        this.startOverTVBeforeTime = startOverTVBeforeTime;
        this.startOverTVAfterTime = startOverTVAfterTime;
        this.blackout = blackout;
        this.ppv = ppv;
        this.entitlements = entitlements;
        this.parentalRatingInfo = parentalRatingInfo;
        this.personalEventInfo = personalEventInfo;
        this.channelInfo = channelInfo;
        this.channelBlocked = channelBlocked;
        this.seriesInfo = seriesInfo;
        this.episodeInfo = episodeInfo;
        this.startOverPlaybackStartPosition = startOverPlaybackStartPosition;
        this.startOverPlaybackContinuePosition = startOverPlaybackContinuePosition;
		this.startOverPlaybackStopPosition = startOverPlaybackStopPosition;
		this.excludeIcons = excludeIcons;
    }

    /**
     * Each accessor returns its stored field as it is; the optional ones may return null.
     */
    @Override
    public String id() {
        return id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public float imageWidth() {
        return imageWidth;
    }

    @Override
    public float imageHeight() {
        return imageHeight;
    }

    @Override
    public String channelLogoUrl() {
        return channelLogoUrl;
    }

    @Override
    public Date start() {
        return start;
    }

    @Override
    public Date end() {
        return end;
    }

    @Override
    public Integer startOverTVBeforeTime() {
        return startOverTVBeforeTime;
    }

    @Override
    public Integer startOverTVAfterTime() {
        return startOverTVAfterTime;
    }

    @Override
    public boolean blackout() {
        return blackout;
    }

    @Override
    public boolean ppv() {
        return ppv;
    }

    @Override
    public Entitlements entitlements() {
        return entitlements;
    }

    @Override
    public ParentalRatingInfo parentalRatingInfo() {
        return parentalRatingInfo;
    }

    @Override
    public PersonalEventInfo personalEventInfo() {
        return personalEventInfo;
    }

    @Override
    public ChannelInfoFragment channelInfo() {
        return channelInfo;
    }

    @Override
    public boolean channelBlocked() {
        return channelBlocked;
    }

    @Override
    public SeriesInfoFragment seriesInfo() {
        return seriesInfo;
    }

    @Override
    public EpisodeInfoFragment episodeInfo() {
        return episodeInfo;
    }

    @Override
    public Integer startOverPlaybackStartPosition() {
        return startOverPlaybackStartPosition;
    }

    @Override
    public Integer startOverPlaybackContinuePosition() {
        return startOverPlaybackContinuePosition;
    }

    @Override
    public Integer startOverPlaybackStopPosition() {
        return startOverPlaybackStopPosition;
    }

	@Override
	public List<String> excludeIcons() {
		return excludeIcons;
	}

	/**
	 * Produces text like Event{id=..., title=..., imageWidth=320.0, ..., excludeIcons=null},
	 * naming every property in declaration order. The prefix is always "Event"; null fields print
	 * as null.
	 */
	@Override
    public String toString() {
        return "Event{"
            + "id=" + id + ", "
            + "title=" + title + ", "
            + "imageUrl=" + imageUrl + ", "
            + "imageWidth=" + imageWidth + ", "
            + "imageHeight=" + imageHeight + ", "
            + "channelLogoUrl=" + channelLogoUrl + ", "
            + "start=" + start + ", "
            + "end=" + end + ", "
            + "startOverTVBeforeTime=" + startOverTVBeforeTime + ", "
            + "startOverTVAfterTime=" + startOverTVAfterTime + ", "
            + "blackout=" + blackout + ", "
            + "ppv=" + ppv + ", "
            + "entitlements=" + entitlements + ", "
            + "parentalRatingInfo=" + parentalRatingInfo + ", "
            + "personalEventInfo=" + personalEventInfo + ", "
            + "channelInfo=" + channelInfo + ", "
            + "channelBlocked=" + channelBlocked + ", "
            + "seriesInfo=" + seriesInfo + ", "
            + "episodeInfo=" + episodeInfo + ", "
            + "startOverPlaybackStartPosition=" + startOverPlaybackStartPosition + ", "
            + "startOverPlaybackContinuePosition=" + startOverPlaybackContinuePosition + ", "
            + "startOverPlaybackStopPosition=" + startOverPlaybackStopPosition + ", "
			+ "excludeIcons=" + excludeIcons
            + "}";
    }

    /**
     * Accepts any Event, not only this class, and reads the other side through its accessors.
     * Another Event implementation holding the same 23 values therefore counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            // id, title, start, end and parentalRatingInfo are dereferenced directly because a
            // built event never holds null there; the other object properties use the null-safe
            // ternary form.
            return this.id.equals(that.id())
                && this.title.equals(that.title())
                && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
                && Float.floatToIntBits(this.imageWidth) == Float.floatToIntBits(that.imageWidth())
                && Float.floatToIntBits(this.imageHeight) == Float.floatToIntBits(that.imageHeight())
                && (this.channelLogoUrl == null ? that.channelLogoUrl() == null : this.channelLogoUrl.equals(that.channelLogoUrl()))
                && this.start.equals(that.start())
                && this.end.equals(that.end())
                && (this.startOverTVBeforeTime == null ? that.startOverTVBeforeTime() == null : this.startOverTVBeforeTime.equals(that.startOverTVBeforeTime()))
                && (this.startOverTVAfterTime == null ? that.startOverTVAfterTime() == null : this.startOverTVAfterTime.equals(that.startOverTVAfterTime()))
                && this.blackout == that.blackout()
                && this.ppv == that.ppv()
                && (this.entitlements == null ? that.entitlements() == null : this.entitlements.equals(that.entitlements()))
                && this.parentalRatingInfo.equals(that.parentalRatingInfo())
                && (this.personalEventInfo == null ? that.personalEventInfo() == null : this.personalEventInfo.equals(that.personalEventInfo()))
                && (this.channelInfo == null ? that.channelInfo() == null : this.channelInfo.equals(that.channelInfo()))
                && this.channelBlocked == that.channelBlocked()
                && (this.seriesInfo == null ? that.seriesInfo() == null : this.seriesInfo.equals(that.seriesInfo()))
                && (this.episodeInfo == null ? that.episodeInfo() == null : this.episodeInfo.equals(that.episodeInfo()))
                && (this.startOverPlaybackStartPosition == null ? that.startOverPlaybackStartPosition() == null : this.startOverPlaybackStartPosition.equals(that.startOverPlaybackStartPosition()))
                && (this.startOverPlaybackContinuePosition == null ? that.startOverPlaybackContinuePosition() == null : this.startOverPlaybackContinuePosition.equals(that.startOverPlaybackContinuePosition()))
                && (this.startOverPlaybackStopPosition == null ? that.startOverPlaybackStopPosition() == null : this.startOverPlaybackStopPosition.equals(that.startOverPlaybackStopPosition()))
                && (this.excludeIcons == null ? that.excludeIcons() == null : this.excludeIcons.equals(that.excludeIcons()));
        }
        // Anything that is not an Event, including null, is unequal.
        return false;
    }

    /**
     * Folds each property into h$ by multiplying by 1000003 and then XOR-ing in that property's
     * hash, covering the same properties as equals. Equal events therefore always hash alike.
     */
    @Override
    public int hashCode() {
        // Starting from 1, the first step gives 1000003 ^ id.hashCode(); an id hashing to 0 would
        // leave h$ at 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        // A null optional property contributes 0 to the XOR, so it mixes the same as a value whose
        // hash is 0; equals still tells the two apart.
        h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.imageWidth);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.imageHeight);
        h$ *= 1000003;
        h$ ^= (channelLogoUrl == null) ? 0 : this.channelLogoUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.start.hashCode();
        h$ *= 1000003;
        h$ ^= this.end.hashCode();
        h$ *= 1000003;
        h$ ^= (startOverTVBeforeTime == null) ? 0 : this.startOverTVBeforeTime.hashCode();
        h$ *= 1000003;
        h$ ^= (startOverTVAfterTime == null) ? 0 : this.startOverTVAfterTime.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same numbers Boolean.hashCode
        // uses.
        h$ ^= this.blackout ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.ppv ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (entitlements == null) ? 0 : this.entitlements.hashCode();
        h$ *= 1000003;
        h$ ^= this.parentalRatingInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (personalEventInfo == null) ? 0 : this.personalEventInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (channelInfo == null) ? 0 : this.channelInfo.hashCode();
        h$ *= 1000003;
        h$ ^= this.channelBlocked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (seriesInfo == null) ? 0 : this.seriesInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (episodeInfo == null) ? 0 : this.episodeInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (startOverPlaybackStartPosition == null) ? 0 : this.startOverPlaybackStartPosition.hashCode();
        h$ *= 1000003;
        h$ ^= (startOverPlaybackContinuePosition == null) ? 0 : this.startOverPlaybackContinuePosition.hashCode();
        h$ *= 1000003;
        h$ ^= (startOverPlaybackStopPosition == null) ? 0 : this.startOverPlaybackStopPosition.hashCode();
		h$ *= 1000003;
		h$ ^= (excludeIcons == null) ? 0 : this.excludeIcons.hashCode();
        // The repeated multiplication overflows freely; Java int arithmetic wraps, so the result
        // is still deterministic.
        return h$;
    }

    /**
     * Collects property values one at a time and can be reused. Each build() makes a new Event
     * from whatever is set at that moment, and later setter calls do not alter events already
     * built.
     */
    static final class Builder extends Event.Builder {
        /**
         * Every field starts as null, which build() reads as "not set" for the required ones.
         */
        private String id;
        private String title;
        private String imageUrl;
        /**
         * Boxed Float rather than float, so an unset width stays null and build() can report it; a
         * primitive would default to 0.0f and hide the omission.
         */
        private Float imageWidth;
        private Float imageHeight;
        private String channelLogoUrl;
        private Date start;
        private Date end;
        private Integer startOverTVBeforeTime;
        private Integer startOverTVAfterTime;
        /**
         * Boxed for the same reason as the Float fields: null marks a flag that was never set.
         */
        private Boolean blackout;
        private Boolean ppv;
        private Entitlements entitlements;
        private ParentalRatingInfo parentalRatingInfo;
        private PersonalEventInfo personalEventInfo;
        private ChannelInfoFragment channelInfo;
        private Boolean channelBlocked;
        private SeriesInfoFragment seriesInfo;
        private EpisodeInfoFragment episodeInfo;
        private Integer startOverPlaybackStartPosition;
        private Integer startOverPlaybackContinuePosition;
        private Integer startOverPlaybackStopPosition;
        private List<String> excludeIcons;

        Builder() {
        }
        /**
         * Rejects null at once with NullPointerException("Null id"), so the failure points at the
         * offending call; returning this lets setters be chained.
         */
        @Override
        public Event.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Event.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        /**
         * Optional: null is accepted and stored, and it clears any earlier value.
         */
        @Override
        public Event.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        /**
         * The float is boxed on assignment; any call, even with 0.0f, marks the property as
         * present for build().
         */
        @Override
        public Event.Builder imageWidth(float imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }
        @Override
        public Event.Builder imageHeight(float imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }
        @Override
        public Event.Builder channelLogoUrl(String channelLogoUrl) {
            this.channelLogoUrl = channelLogoUrl;
            return this;
        }
        /**
         * Like id, title, end and parentalRatingInfo, a null start throws here instead of
         * surfacing later in build().
         */
        @Override
        public Event.Builder start(Date start) {
            if (start == null) {
                throw new NullPointerException("Null start");
            }
            this.start = start;
            return this;
        }
        @Override
        public Event.Builder end(Date end) {
            if (end == null) {
                throw new NullPointerException("Null end");
            }
            this.end = end;
            return this;
        }
        @Override
        public Event.Builder startOverTVBeforeTime(Integer startOverTVBeforeTime) {
            this.startOverTVBeforeTime = startOverTVBeforeTime;
            return this;
        }
        @Override
        public Event.Builder startOverTVAfterTime(Integer startOverTVAfterTime) {
            this.startOverTVAfterTime = startOverTVAfterTime;
            return this;
        }
        /**
         * Any call, with true or false, satisfies the required check in build(); never calling it
         * makes build() fail.
         */
        @Override
        public Event.Builder blackout(boolean blackout) {
            this.blackout = blackout;
            return this;
        }
        @Override
        public Event.Builder ppv(boolean ppv) {
            this.ppv = ppv;
            return this;
        }
        @Override
        public Event.Builder entitlements(Entitlements entitlements) {
            this.entitlements = entitlements;
            return this;
        }
        /**
         * Throws on null, so the only way build() can find this property missing is if the setter
         * was never called.
         */
        @Override
        public Event.Builder parentalRatingInfo(ParentalRatingInfo parentalRatingInfo) {
            if (parentalRatingInfo == null) {
                throw new NullPointerException("Null parentalRatingInfo");
            }
            this.parentalRatingInfo = parentalRatingInfo;
            return this;
        }
        @Override
        public Event.Builder personalEventInfo(PersonalEventInfo personalEventInfo) {
            this.personalEventInfo = personalEventInfo;
            return this;
        }
        @Override
        public Event.Builder channelInfo(ChannelInfoFragment channelInfo) {
            this.channelInfo = channelInfo;
            return this;
        }
        @Override
        public Event.Builder channelBlocked(boolean channelBlocked) {
            this.channelBlocked = channelBlocked;
            return this;
        }
        @Override
        public Event.Builder seriesInfo(SeriesInfoFragment seriesInfo) {
            this.seriesInfo = seriesInfo;
            return this;
        }
        @Override
        public Event.Builder episodeInfo(EpisodeInfoFragment episodeInfo) {
            this.episodeInfo = episodeInfo;
            return this;
        }
        /**
         * The start-over setters store null as given; a built event can carry any mix of set and
         * unset positions.
         */
        @Override
        public Event.Builder startOverPlaybackStartPosition(Integer startOverPlaybackStartPosition) {
            this.startOverPlaybackStartPosition = startOverPlaybackStartPosition;
            return this;
        }
        @Override
        public Event.Builder startOverPlaybackContinuePosition(Integer startOverPlaybackContinuePosition) {
            this.startOverPlaybackContinuePosition = startOverPlaybackContinuePosition;
            return this;
        }
        @Override
        public Event.Builder startOverPlaybackStopPosition(Integer startOverPlaybackStopPosition) {
            this.startOverPlaybackStopPosition = startOverPlaybackStopPosition;
            return this;
        }
		/**
		 * Stores the given list reference as it is; null is allowed and stays null in the built
		 * event.
		 */
		@Override
		public Event.Builder excludeIcons(List<String> excludeIcons) {
			this.excludeIcons = excludeIcons;
			return this;
		}
        /**
         * Gathers the names of every unset required property before failing, so one exception
         * reports all omissions together.
         */
        @Override
        public Event build() {
            // Each missing name is appended with a leading space. If only title and ppv are unset,
            // missing becomes " title ppv" and the message reads "Missing required properties:
            // title ppv".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.title == null) {
                missing += " title";
            }
            // imageWidth, imageHeight, blackout, ppv and channelBlocked can only be caught here,
            // because their setters take primitives and cannot receive null.
            if (this.imageWidth == null) {
                missing += " imageWidth";
            }
            if (this.imageHeight == null) {
                missing += " imageHeight";
            }
            if (this.start == null) {
                missing += " start";
            }
            if (this.end == null) {
                missing += " end";
            }
            if (this.blackout == null) {
                missing += " blackout";
            }
            if (this.ppv == null) {
                missing += " ppv";
            }
            if (this.parentalRatingInfo == null) {
                missing += " parentalRatingInfo";
            }
            if (this.channelBlocked == null) {
                missing += " channelBlocked";
            }
            // The check runs before any Event is made, so a failed build leaves the builder as it
            // was; it can be completed and built again.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Auto-unboxing turns the Float and Boolean fields back into primitives for the
            // constructor. This cannot hit null, because every one of them passed the checks
            // above.
            return new AutoValue_Event(
                this.id,
                this.title,
                this.imageUrl,
                this.imageWidth,
                this.imageHeight,
                this.channelLogoUrl,
                this.start,
                this.end,
                this.startOverTVBeforeTime,
                this.startOverTVAfterTime,
                this.blackout,
                this.ppv,
                this.entitlements,
                this.parentalRatingInfo,
                this.personalEventInfo,
                this.channelInfo,
                this.channelBlocked,
                this.seriesInfo,
                this.episodeInfo,
                this.startOverPlaybackStartPosition,
                this.startOverPlaybackContinuePosition,
				this.startOverPlaybackStopPosition,
				this.excludeIcons
            );
        }
    }

}
