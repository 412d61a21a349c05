package com.lormeno.nexx4.android.mobile.playback;

/**
 * One ad segment of a stream: the ad id, the position where it starts and how long it runs, both
 * in milliseconds from the start of the stream. The player publishes the list of segments, and
 * the seek bar and the skip logic read them from the player screen state.
 */
public final class AdSwitchPoint {
    private final long adId;
    private final long time;
    private final long duration;

    /**
     * Creates a segment for the ad with the given id, starting at time and lasting duration ms.
     */
    public AdSwitchPoint(long adId, long time, long duration) {
        this.adId = adId;
        this.time = time;
        this.duration = duration;
    }

    /**
     * The id of the ad in this segment.
     */
    public long getAdId() {
        return adId;
    }

    /**
     * The start of the segment, in milliseconds from the start of the stream.
     */
    public long getTime() {
        return time;
    }

    /**
     * The length of the segment in milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Two segments are equal when id, start and length are equal, so an unchanged list of segments
     * is filtered out by distinctUntilChanged.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdSwitchPoint)) {
            return false;
        }
        AdSwitchPoint that = (AdSwitchPoint) o;
        return adId == that.adId && time == that.time && duration == that.duration;
    }

    /**
     * Hash over id, start and length, matching equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(adId, time, duration);
    }

    @Override
    public String toString() {
        return "AdSwitchPoint{adId=" + adId + ", time=" + time + ", duration=" + duration + "}";
    }
}
