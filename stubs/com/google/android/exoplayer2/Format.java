// Stand-in for ExoPlayer 2.11 Format with the vendor's extra video fields (only 2.14.2 is served, whose API the
// player SDK does not match): an immutable description of a media format, under the obfuscated field names.
package com.google.android.exoplayer2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.drm.d_2;
import com.google.android.exoplayer2.w0.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Format implements Parcelable {

    /** A value that is not set. */
    public static final int NO_VALUE = -1;

    /**
     * Rebuilds formats written by {@link #writeToParcel}; metadata and DRM initialization data are not carried
     * across.
     */
    public static final Parcelable.Creator<Format> CREATOR = new Parcelable.Creator<Format>() {
        @Override
        public Format createFromParcel(Parcel in) {
            String id = in.readString();
            String label = in.readString();
            int selectionFlags = in.readInt();
            int roleFlags = in.readInt();
            int bitrate = in.readInt();
            String codecs = in.readString();
            String containerMimeType = in.readString();
            String sampleMimeType = in.readString();
            int maxInputSize = in.readInt();
            int initializationDataCount = in.readInt();
            List<byte[]> initializationData = new ArrayList<>(initializationDataCount);
            for (int index = 0; index < initializationDataCount; index++) {
                initializationData.add(in.createByteArray());
            }
            long subsampleOffsetUs = in.readLong();
            int width = in.readInt();
            int height = in.readInt();
            float frameRate = in.readFloat();
            float frameRateAlt = in.readFloat();
            float pixelWidthHeightRatio = in.readFloat();
            float pictureRatio = in.readFloat();
            int channelCount = in.readInt();
            int sampleRate = in.readInt();
            String language = in.readString();
            int accessibilityChannel = in.readInt();
            return new b0(id, label, selectionFlags, roleFlags, bitrate, codecs, null, containerMimeType,
                sampleMimeType, maxInputSize, initializationData, null, subsampleOffsetUs, width, height, frameRate,
                frameRateAlt, pixelWidthHeightRatio, pictureRatio, channelCount, sampleRate, language,
                accessibilityChannel);
        }

        @Override
        public Format[] newArray(int size) {
            return new Format[size];
        }
    };

    /** Track id. */
    public final String b;
    /** Label. */
    public final String c;
    /** Selection flags (1 default, 2 forced, 4 autoselect). */
    public final int d;
    /** Role flags. */
    public final int e;
    /** Bitrate in bits per second. */
    public final int f;
    /** Codecs string. */
    public final String g;
    /** Metadata, or null. */
    public final a_2 h;
    /** Container MIME type. */
    public final String i;
    /** Sample MIME type. */
    public final String j;
    /** Largest input buffer size. */
    public final int k;
    /** Codec initialization data. */
    public final List<byte[]> l;
    /** DRM initialization data, or null. */
    public final d_2 m;
    /** Offset added to subsample timestamps, in microseconds. */
    public final long n;
    /** Width in pixels. */
    public final int o;
    /** Height in pixels. */
    public final int p;
    /** Frame rate. */
    public final float q_2;
    /** Alternative frame rate. */
    public final float r;
    /** Pixel width to height ratio. */
    public final float t;
    /** Picture aspect ratio. */
    public final float u;
    /** Audio channel count. */
    public final int y;
    /** Audio sample rate. */
    public final int z;
    /** Language. */
    public final String D;
    /** Caption accessibility channel. */
    public final int E;
    /** Codec initialization data ({@link #l} under its real name). */
    public final List<byte[]> initializationData;

    /** A format with every field given. */
    protected Format(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs,
            a_2 metadata, String containerMimeType, String sampleMimeType, int maxInputSize,
            List<byte[]> initializationData, d_2 drmInitData, long subsampleOffsetUs, int width, int height,
            float frameRate, float frameRateAlt, float pixelWidthHeightRatio, float pictureRatio, int channelCount,
            int sampleRate, String language, int accessibilityChannel) {
        this.b = id;
        this.c = label;
        this.d = selectionFlags;
        this.e = roleFlags;
        this.f = bitrate;
        this.g = codecs;
        this.h = metadata;
        this.i = containerMimeType;
        this.j = sampleMimeType;
        this.k = maxInputSize;
        this.l = initializationData == null ? Collections.<byte[]>emptyList() : initializationData;
        this.m = drmInitData;
        this.n = subsampleOffsetUs;
        this.o = width;
        this.p = height;
        this.q_2 = frameRate;
        this.r = frameRateAlt;
        this.t = pixelWidthHeightRatio;
        this.u = pictureRatio;
        this.y = channelCount;
        this.z = sampleRate;
        this.D = language;
        this.E = accessibilityChannel;
        this.initializationData = this.l;
    }

    /** A text sample format. */
    public static Format E(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags,
            String language, int accessibilityChannel, d_2 drmInitData) {
        return new b0(id, null, selectionFlags, 0, bitrate, codecs, null, null, sampleMimeType, NO_VALUE, null,
            drmInitData, Long.MAX_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE,
            NO_VALUE, language, accessibilityChannel);
    }

    /** The format of a manifest representation, as the manifest parser reads it. */
    public static b0 createContainerFormat(String id, String label, String containerMimeType, String sampleMimeType,
            String codecs, int bitrate, int width, int height, float frameRate, int channelCount, int sampleRate,
            String language, d_2 drmInitData) {
        return new b0(id, label, 0, 0, bitrate, codecs, null, containerMimeType, sampleMimeType, NO_VALUE, null,
            drmInitData, Long.MAX_VALUE, width, height, frameRate, NO_VALUE, NO_VALUE, NO_VALUE, channelCount,
            sampleRate, language, NO_VALUE);
    }

    /** A copy of this format with the given metadata. */
    public Format k(a_2 metadata) {
        return new b0(b, c, d, e, f, g, metadata, i, j, k, l, m, n, o, p, q_2, r, t, u, y, z, D, E);
    }

    /** The number of pixels (width times height), or {@link #NO_VALUE} when either is unset. */
    public int O() {
        return o == NO_VALUE || p == NO_VALUE ? NO_VALUE : o * p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(c);
        dest.writeInt(d);
        dest.writeInt(e);
        dest.writeInt(f);
        dest.writeString(g);
        dest.writeString(i);
        dest.writeString(j);
        dest.writeInt(k);
        dest.writeInt(l.size());
        for (byte[] data : l) {
            dest.writeByteArray(data);
        }
        dest.writeLong(n);
        dest.writeInt(o);
        dest.writeInt(p);
        dest.writeFloat(q_2);
        dest.writeFloat(r);
        dest.writeFloat(t);
        dest.writeFloat(u);
        dest.writeInt(y);
        dest.writeInt(z);
        dest.writeString(D);
        dest.writeInt(E);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Format)) {
            return false;
        }
        Format that = (Format) other;
        return d == that.d && e == that.e && f == that.f && k == that.k && n == that.n && o == that.o
            && p == that.p && Float.compare(q_2, that.q_2) == 0 && Float.compare(r, that.r) == 0
            && Float.compare(t, that.t) == 0 && Float.compare(u, that.u) == 0 && y == that.y && z == that.z
            && E == that.E && Objects.equals(b, that.b) && Objects.equals(c, that.c) && Objects.equals(g, that.g)
            && Objects.equals(h, that.h) && Objects.equals(i, that.i) && Objects.equals(j, that.j)
            && Objects.equals(m, that.m) && Objects.equals(D, that.D) && sameInitializationData(that);
    }

    /** True when both formats carry equal initialization data. */
    private boolean sameInitializationData(Format that) {
        if (l.size() != that.l.size()) {
            return false;
        }
        for (int index = 0; index < l.size(); index++) {
            if (!java.util.Arrays.equals(l.get(index), that.l.get(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d, e, f, g, i, j, o, p, q_2, y, z, D);
    }

    @Override
    public String toString() {
        return "Format(" + b + ", " + c + ", " + i + ", " + j + ", " + g + ", " + f + ", " + D + ", [" + o + ", "
            + p + ", " + q_2 + "], [" + y + ", " + z + "])";
    }
}
