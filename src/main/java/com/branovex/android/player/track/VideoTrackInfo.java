/*
 * Carries the size, bitrate range, timing and flags of one video or thumbnail rendition, and can
 * be sent through a Parcel. Fields are filled by setters or, for width, height and source index,
 * from a b0 format. writeToParcel and the Parcel constructor must list the fields in the same
 * order. periodStartMs and segmentBase are not written, so they come back as 0 and null after a
 * Parcel round trip.
 */
package com.branovex.android.player.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.b0;

public class VideoTrackInfo implements Parcelable {
    private long bitrate;
    private int width;
    private int height;
    private long minBitrate;
    private long duration;
    private int sourceIndex;
    private long startTimeUs;
    private String name;
    private long presentationTimeUs;
    private long periodStartMs;
    private int rank;
    private int maxHeight;
    private int maxWidth;
    /**
     * No method here changes enabled or forced, so their values come from these defaults or from a
     * Parcel.
     */
    private boolean enabled = true;
    private boolean forced = false;
    private com.google.android.exoplayer2.source.dash.j.i_2.b_2 segmentBase;

    public VideoTrackInfo() {
    }

    /**
     * Declared after the constructor, but written and read last in the Parcel; the order in
     * writeToParcel matters, not where the field is declared.
     */
    private boolean isDefault;

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getWidth() {
        return width;
    }

    public long getPresentationTimeUs() {
        return presentationTimeUs;
    }

    /**
     * The start time in microseconds.
     */
    public long getStartTimeUs() {
        return startTimeUs;
    }

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setSegmentBase(com.google.android.exoplayer2.source.dash.j.i_2.b_2 segmentBase) {
        this.segmentBase = segmentBase;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setMinBitrate(long minBitrate) {
        this.minBitrate = minBitrate;
    }

    /**
     * The start of the track's period in milliseconds.
     */
    public void setPeriodStart(long periodStartMs) {
        this.periodStartMs = periodStartMs;
    }

    /**
     * The presentation time of the first thumbnail.
     */
    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Takes width, height and source index from the format. Everything else keeps its default:
     * numbers 0, name and segmentBase null, enabled true.
     */
    public VideoTrackInfo(b0 format) {
        this();
        setWidth(format.o);
        setHeight(format.p);
        setSourceIndex(format.f);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor must match these writes one for one; for example,
        // writing height before width would swap the two values on the receiving side.
        dest.writeLong(this.bitrate);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.minBitrate);
        dest.writeLong(this.duration);
        dest.writeInt(this.sourceIndex);
        dest.writeLong(this.startTimeUs);
        dest.writeString(this.name);
        dest.writeLong(this.presentationTimeUs);
        dest.writeInt(this.rank);
        dest.writeInt(this.maxHeight);
        dest.writeInt(this.maxWidth);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forced ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in writeToParcel's order; periodStartMs and segmentBase are never written,
     * so they keep their Java defaults of 0 and null.
     */
    protected VideoTrackInfo(Parcel in) {
        this.bitrate = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.minBitrate = in.readLong();
        this.duration = in.readLong();
        this.sourceIndex = in.readInt();
        this.startTimeUs = in.readLong();
        this.name = in.readString();
        this.presentationTimeUs = in.readLong();
        this.rank = in.readInt();
        this.maxHeight = in.readInt();
        this.maxWidth = in.readInt();
        this.enabled = in.readByte() != 0;
        this.forced = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs this static field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<VideoTrackInfo> CREATOR = new Creator<VideoTrackInfo>() {
        @Override
        public VideoTrackInfo createFromParcel(Parcel source) {
            return new VideoTrackInfo(source);
        }

        @Override
        public VideoTrackInfo[] newArray(int size) {
            return new VideoTrackInfo[size];
        }
    };
}
