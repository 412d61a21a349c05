/*
 * Holds the settings for live playback as public mutable fields and carries them across components
 * through Android's Parcel mechanism. Defaults come from the field initializers and are repeated
 * by the no-argument constructor, and copyFrom overwrites an existing instance in place. equals,
 * hashCode and toString cover the same ten fields. writeToParcel and the Parcel constructor must
 * write and read the fields in exactly the same order and types, or values land in the wrong
 * fields.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

/**
 * Contains Live streaming configuration
 */
public class LiveConfiguration implements Parcelable {

    /**
     * No custom timing element by default; callers can set one through the full constructor or the
     * public field.
     */
    private final static ForcedHeader DEFAULT_CUSTOM_UTC_TIMING = null;
    private final static CatchupConfiguration DEFAULT_CATCHUP = CatchupConfiguration.DEFAULT;

    public LiveConfiguration() {
        // Passes the same values as the field initializers, in constructor parameter order, so
        // changing a default means changing both places.
        this(DEFAULT_CUSTOM_UTC_TIMING,
            -1,
            2,
            .5f,
            false,
            DEFAULT_CATCHUP,
            -9223372036854775807L,
            true,
            -9223372036854775807L,
            0L);
    }

    public synchronized void copyFrom(LiveConfiguration other){
        // A null argument leaves this instance unchanged. The two object-valued settings are
        // shared by reference with other, not cloned.
        if(other != null){
            this.customUtcTimingElement = other.customUtcTimingElement;
            this.liveEdgeLatencyMs = other.liveEdgeLatencyMs;
            this.hlsLiveTailSegmentIndex = other.hlsLiveTailSegmentIndex;
            this.hlsPlaylistUpdateTargetDurationCoefficient = other.hlsPlaylistUpdateTargetDurationCoefficient;
            this.hlsForcePlaylistUpdateTargetDuration = other.hlsForcePlaylistUpdateTargetDuration;
            this.catchupConfiguration = other.catchupConfiguration;
            this.minManifestUpdatePeriodMs = other.minManifestUpdatePeriodMs;
            this.snapToSegmentStart = other.snapToSegmentStart;
            this.availabilityStartTimeOffsetMs = other.availabilityStartTimeOffsetMs;
            this.timesyncSafetyMs = other.timesyncSafetyMs;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveConfiguration that = (LiveConfiguration) o;

        // Both object fields go through Util.areEqual, so null on either side compares without
        // throwing.
        return Util.areEqual(customUtcTimingElement, that.customUtcTimingElement)
                && liveEdgeLatencyMs == that.liveEdgeLatencyMs
                && hlsLiveTailSegmentIndex == that.hlsLiveTailSegmentIndex
                && hlsPlaylistUpdateTargetDurationCoefficient == that.hlsPlaylistUpdateTargetDurationCoefficient
                && hlsForcePlaylistUpdateTargetDuration == that.hlsForcePlaylistUpdateTargetDuration
                && Util.areEqual(catchupConfiguration, that.catchupConfiguration)
                && minManifestUpdatePeriodMs == that.minManifestUpdatePeriodMs
                && snapToSegmentStart == that.snapToSegmentStart
                && availabilityStartTimeOffsetMs == that.availabilityStartTimeOffsetMs
                && timesyncSafetyMs == that.timesyncSafetyMs;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, each boxed for its hashCode, so equal
        // instances hash equally.
        int result = 0;
        result = 31 * result + (customUtcTimingElement != null ? customUtcTimingElement.hashCode() : 0);
        result = 31 * result + ((Integer) liveEdgeLatencyMs).hashCode();
        result = 31 * result + ((Integer) hlsLiveTailSegmentIndex).hashCode();
        result = 31 * result + ((Float) hlsPlaylistUpdateTargetDurationCoefficient).hashCode();
        result = 31 * result + ((Boolean) hlsForcePlaylistUpdateTargetDuration).hashCode();
        result = 31 * result + (catchupConfiguration != null ? catchupConfiguration.hashCode() : 0);
        result = 31 * result + ((Long) minManifestUpdatePeriodMs).hashCode();
        result = 31 * result + ((Boolean) snapToSegmentStart).hashCode();
        result = 31 * result + ((Long) availabilityStartTimeOffsetMs).hashCode();
        result = 31 * result + ((Long) timesyncSafetyMs).hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LiveConfiguration ");
        sb.append("customUtcTimingElement=").append(this.customUtcTimingElement).append(", ");
        sb.append("liveEdgeLatencyMs=").append(this.liveEdgeLatencyMs).append(", ");
        sb.append("hlsLiveTailSegmentIndex=").append(this.hlsLiveTailSegmentIndex).append(", ");
        sb.append("hlsPlaylistUpdateTargetDurationCoefficient=").append(this.hlsPlaylistUpdateTargetDurationCoefficient).append(", ");
        sb.append("hlsForcePlaylistUpdateTargetDuration=").append(this.hlsForcePlaylistUpdateTargetDuration).append(", ");
        sb.append("minManifestUpdatePeriodMs=").append(this.minManifestUpdatePeriodMs).append(", ");
        sb.append("snapToSegmentStart=").append(this.snapToSegmentStart).append(", ");
        // The offset is printed under a label that differs from its field name; searches in logs
        // have to use this label.
        sb.append("availabilityStartTimeOffsetOverwriteMs=").append(this.availabilityStartTimeOffsetMs).append(", ");
        sb.append("timesyncSafetyMs=").append(this.timesyncSafetyMs).append(", ");
        // The catchup configuration is appended last, out of field order.
        sb.append("catchup configuration=").append(this.catchupConfiguration.toString());
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the timing element, two ints, a float, a boolean, catchup, a long, a
        // boolean and two longs; the Parcel constructor reads in this same sequence.
        dest.writeParcelable(this.customUtcTimingElement, flags);
        dest.writeInt(this.liveEdgeLatencyMs);
        dest.writeInt(this.hlsLiveTailSegmentIndex);
        dest.writeFloat(this.hlsPlaylistUpdateTargetDurationCoefficient);
        // Booleans are written as int 1 or 0 and read back as != 0.
        dest.writeInt(this.hlsForcePlaylistUpdateTargetDuration ? 1 : 0);
        dest.writeParcelable(this.catchupConfiguration, flags);
        dest.writeLong(this.minManifestUpdatePeriodMs);
        dest.writeInt(this.snapToSegmentStart? 1 : 0);
        dest.writeLong(this.availabilityStartTimeOffsetMs);
        dest.writeLong(this.timesyncSafetyMs);
    }

    public LiveConfiguration(ForcedHeader customUtcTimingElement, int liveEdgeLatencyMs, int hlsLiveTailSegmentIndex, float hlsPlaylistUpdateTargetDurationCoefficient,
                             boolean hlsForcePlaylistUpdateTargetDuration, CatchupConfiguration catchupConfiguration, long minUpdatePeriodMs, boolean snapToSegmentStart, long availabilityStartTimeOffsetMs,
                             long timesyncSafetyMs) {
        // Stores the arguments as given with no range checks; the parameter minUpdatePeriodMs
        // fills minManifestUpdatePeriodMs.
        this.customUtcTimingElement = customUtcTimingElement;
        this.liveEdgeLatencyMs = liveEdgeLatencyMs;
        this.hlsLiveTailSegmentIndex = hlsLiveTailSegmentIndex;
        this.hlsPlaylistUpdateTargetDurationCoefficient = hlsPlaylistUpdateTargetDurationCoefficient;
        this.hlsForcePlaylistUpdateTargetDuration = hlsForcePlaylistUpdateTargetDuration;
        this.catchupConfiguration = catchupConfiguration;
        this.minManifestUpdatePeriodMs = minUpdatePeriodMs;
        this.snapToSegmentStart = snapToSegmentStart;
        this.availabilityStartTimeOffsetMs = availabilityStartTimeOffsetMs;
        this.timesyncSafetyMs = timesyncSafetyMs;
    }

    /**
     * Field initializers run before any constructor body, and every constructor here then assigns
     * all ten fields again.
     */
    public ForcedHeader customUtcTimingElement = DEFAULT_CUSTOM_UTC_TIMING;
    public int liveEdgeLatencyMs = -1;
    public int hlsLiveTailSegmentIndex = 2;
    public float hlsPlaylistUpdateTargetDurationCoefficient = .5f;
    public boolean hlsForcePlaylistUpdateTargetDuration = false;
    public CatchupConfiguration catchupConfiguration = DEFAULT_CATCHUP;
    public long minManifestUpdatePeriodMs = -9223372036854775807L;
    public boolean snapToSegmentStart = true;
    public long availabilityStartTimeOffsetMs = -9223372036854775807L;
    public long timesyncSafetyMs = 0;

    /**
     * Required by Parcelable; rebuilds an instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LiveConfiguration> CREATOR = new Parcelable.Creator<LiveConfiguration>() {
        @Override
        public LiveConfiguration createFromParcel(Parcel source) {
            return new LiveConfiguration(source);
        }

        @Override
        public LiveConfiguration[] newArray(int size) {
            return new LiveConfiguration[size];
        }
    };

    protected LiveConfiguration(Parcel in) {
        // Each Parcelable is read with its own class's loader so its type can be found when
        // unmarshalled.
        this.customUtcTimingElement = in.readParcelable(ForcedHeader.class.getClassLoader());
        this.liveEdgeLatencyMs = in.readInt();
        this.hlsLiveTailSegmentIndex = in.readInt();
        this.hlsPlaylistUpdateTargetDurationCoefficient = in.readFloat();
        this.hlsForcePlaylistUpdateTargetDuration = in.readInt() != 0;
        this.catchupConfiguration = in.readParcelable(CatchupConfiguration.class.getClassLoader());
        this.minManifestUpdatePeriodMs = in.readLong();
        this.snapToSegmentStart = in.readInt() != 0;
        this.availabilityStartTimeOffsetMs = in.readLong();
        this.timesyncSafetyMs = in.readLong();
    }
}
