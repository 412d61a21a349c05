/*
 * Holds the properties of one video rendition and is built from a b0 format, a Parcel, or a bare
 * bitrate plus setters. Instances sort by descending bitrate. matchesFormat compares an instance
 * against a b0, and toFormat builds a b0 from its fields. equals and hashCode share one field set:
 * bitrate, size, both ratios, both frame rates, codecs, mime type, id and DRM info. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.branovex.android.player.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.android.drm.DrmInfo;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.util.f0;

/**
 * This represents a single video track quality.
 */
public class VideoTrackQuality implements Comparable<VideoTrackQuality>, Parcelable {
    private String id;
    /**
     * For the numeric fields, -1 means unknown until a constructor or setter fills them. The two
     * ratios start at 1 instead.
     */
    private int bitrate = -1;
    private int width = -1;
    private int height = -1;
    private float pixelRatio = 1;
    private float pictureRatio = 1;
    private String codecs;
    private String mimeType;
    private int channelCount = -1;
    private int sampleRate = -1;
    private int bitDepth = -1;
    private float frameRate = -1;
    private float frameRateAlt = -1;
    /**
     * Parcelled as its name() and rebuilt with DrmInfo.valueOf, so that name must round-trip
     * through valueOf.
     */
    private DrmInfo drmScheme;
    /**
     * Both indices stay -1 unless their setters are called. They take no part in equals, hashCode
     * or the parcel.
     */
    private int originalGroupIndex = -1;
    private int originalTrackIndex = -1;

    /**
     * Has no setter; it is filled only from a format or a parcel. It is ignored by equals and
     * hashCode.
     */
    private String label;
    /**
     * Leaves every other field at its declared default.
     */
    public VideoTrackQuality(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int compareTo(VideoTrackQuality another) {
        // Puts higher bitrates first. For example, with this at 3000000 and another at 1500000,
        // the result is 1500000 - 3000000 = -1500000, so this sorts ahead.
        return another.bitrate - bitrate;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPixelRatio(float pixelRatio) {
        this.pixelRatio = pixelRatio;
    }

    public void setPictureRatio(float pictureRatio) {
        this.pictureRatio = pictureRatio;
    }

    public void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDrmInfo(DrmInfo drmScheme) {
        this.drmScheme = drmScheme;
    }

    /**
     * The index of the track's group in the player's track groups.
     */
    public void setOriginalGroupIndex(int originalGroupIndex) {
        this.originalGroupIndex = originalGroupIndex;
    }

    /**
     * The index of the track within its group in the player's track groups.
     */
    public void setOriginalTrackIndex(int originalTrackIndex) {
        this.originalTrackIndex = originalTrackIndex;
    }

    /**
     * The index set by {@link #setOriginalTrackIndex}, or -1.
     */
    public int getOriginalTrackIndex() {
        return originalTrackIndex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFrameRateAlt(float frameRateAlt) {
        this.frameRateAlt = frameRateAlt;
    }

    /**
     * Checks the same fields that the format constructor copies, apart from id and label. The mime
     * type test also passes when format.i equals "application/x-mpegURL", whatever format.j holds.
     */
    public boolean matchesFormat(b0 format) {
        return bitrate == format.f &&
                width == format.o &&
                height == format.p &&
                pixelRatio == format.t &&
                pictureRatio == format.u &&
                frameRate == format.q_2 &&
                frameRateAlt == format.r &&
                f0.b(codecs, format.g) &&
                (f0.b(mimeType, format.j) || "application/x-mpegURL".equals(format.i));
    }

    public b0 toFormat() {
        // Passes the id, label, mime type, codecs, bitrate, size, ratios and both frame rates.
        // Channel count, sample rate, bit depth and DRM info are not passed.
        return b0.I(id, label, null, mimeType, codecs, null, bitrate, width, height, pixelRatio, pictureRatio, frameRate, frameRateAlt, null, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || VideoTrackQuality.class != obj.getClass()) {
            return false;
        }

        if (this == obj) {
            return true;
        }
        final VideoTrackQuality other = (VideoTrackQuality)obj;
        // True only when every listed field matches. Label, channel count, sample rate, bit depth
        // and the original indices are ignored.
        return this.bitrate != other.bitrate ||
                this.width != other.width ||
                this.height != other.height ||
                this.pixelRatio != other.pixelRatio ||
                this.pictureRatio != other.pictureRatio ||
                this.frameRate != other.frameRate ||
                this.frameRateAlt != other.frameRateAlt ||
                !f0.b(this.codecs, other.codecs) ||
                !f0.b(this.mimeType, other.mimeType) ||
                !f0.b(this.id, other.id) ||
                !f0.b(this.drmScheme, other.drmScheme) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances hash alike. Keep the
        // two lists in step when adding a field.
        final int prime = 31;
        int result = 1;
        result = prime * result + Integer.valueOf(bitrate).hashCode();
        result = prime * result + Integer.valueOf(width).hashCode();
        result = prime * result + Integer.valueOf(height).hashCode();
        result = prime * result + Float.valueOf(pixelRatio).hashCode();
        result = prime * result + Float.valueOf(pictureRatio).hashCode();
        result = prime * result + Float.valueOf(frameRate).hashCode();
        result = prime * result + Float.valueOf(frameRateAlt).hashCode();
        result = prime * result + (codecs != null ? codecs.hashCode() : 0);
        result = prime * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = prime * result + (id != null ? id.hashCode() : 0);
        result = prime * result + (drmScheme != null ? drmScheme.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The second "frameRate" entry prints frameRateAlt.
        stringBuilder.append("VideoTrackQuality {bitrate = " + bitrate + ", width = " + width + ", height = " + height + ", pixel ratio = " + pixelRatio + ", picture ratio = " + pictureRatio + ", frameRate = " + frameRate + ", frameRate = " + frameRateAlt + ", codecs = " + codecs + ", mimeType = " + mimeType + ", id = " + id + "}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are read back by position, so this order must match the Parcel constructor
     * field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bitrate);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeFloat(this.pixelRatio);
        dest.writeFloat(this.pictureRatio);
        dest.writeFloat(this.frameRate);
        dest.writeFloat(this.frameRateAlt);
        dest.writeString(this.codecs);
        dest.writeString(this.mimeType);
        dest.writeString(this.label);
        dest.writeInt(this.channelCount);
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.bitDepth);
        dest.writeString(this.id);
        // A null DRM info is written as a null string and read back as null.
        dest.writeString(this.drmScheme != null ? this.drmScheme.name() : null);
    }

    /**
     * Copies format.f into bitrate, format.c into label and format.b into id, and fills size,
     * codecs, frame rates, mime type and ratios through their setters. Audio fields, DRM info and
     * the original indices keep their defaults.
     */
    public VideoTrackQuality(b0 format) {
        this(format.f);
        this.label = format.c;
        setId(format.b);
        setWidth(format.o);
        setHeight(format.p);
        setCodecs(format.g);
        setFrameRate(format.q_2);
        setFrameRateAlt(format.r);
        setMimeType(format.j);
        setPixelRatio(format.t);
        setPictureRatio(format.u);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. The original indices
     * therefore stay at -1 after a round trip.
     */
    protected VideoTrackQuality(Parcel in) {
        this.bitrate = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.pixelRatio = in.readFloat();
        this.pictureRatio = in.readFloat();
        this.frameRate = in.readFloat();
        this.frameRateAlt = in.readFloat();
        this.codecs = in.readString();
        this.mimeType = in.readString();
        this.label = in.readString();
        this.channelCount = in.readInt();
        this.sampleRate = in.readInt();
        this.bitDepth = in.readInt();
        this.id = in.readString();
        String tmpDrmScheme = in.readString();
        this.drmScheme = tmpDrmScheme == null ? null : DrmInfo.valueOf(tmpDrmScheme);
    }

    /**
     * Parcelable requires this field so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<VideoTrackQuality> CREATOR = new Creator<VideoTrackQuality>() {
        @Override
        public VideoTrackQuality createFromParcel(Parcel source) {
            return new VideoTrackQuality(source);
        }

        @Override
        public VideoTrackQuality[] newArray(int size) {
            return new VideoTrackQuality[size];
        }
    };
}
