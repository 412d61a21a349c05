/*
 * Holds mutable decoder options and carries them between components as a Parcelable. Equality and
 * hashing cover all seven fields, so two settings match only when every option matches. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.android.player.track.VideoTrackQuality;

/**
 * Defines decoder settings
 */
public final class DecoderSettings implements Parcelable {


    /**
     * Defines what mode the decoder is in
     */
    public enum DecoderMode {
        DECODER,
        SEEK

    }

    static final DecoderMode DEFAULT_MODE = DecoderMode.DECODER;
    static final VideoTrackQuality DEFAULT_FILTER = null;

    /**
     * Defines what mode the decoder is running in
     */
    public DecoderMode mode;
    /**
     * Defines speed of decoder
     */
    public float speed;
    /**
     * Defines whether the decoder is enabled or disabled. It can be set independently of {@link #mode}
     */
    public boolean enabled;

    /**
     * A filter used to limit what quality the decoder will decode
     */
    public VideoTrackQuality filter;


    /**
     * Sets the number of threads to use in the decoder
     */
    public int threads;

    /**
     * Enables low latency decoding
     */
    public boolean lowLatency;

    public boolean hardwareAccelerated;


    /**
     * Defaults are DECODER mode, speed 2, decoder disabled, low latency off, hardware acceleration
     * on, 0 threads and no filter.
     */
    public DecoderSettings() {
        this(DEFAULT_MODE, 2f, false, false, true, 0, DEFAULT_FILTER);
    }

    public DecoderSettings(DecoderMode decoderMode, float speed, boolean decoderEnabled, boolean lowLatencyDecoder, boolean hardwareAccelerated, int threads, VideoTrackQuality filter) {
        this.mode = decoderMode;
        this.speed = speed;
        this.enabled = decoderEnabled;
        this.lowLatency = lowLatencyDecoder;
        this.hardwareAccelerated = hardwareAccelerated;
        this.threads = threads;
        this.filter = filter;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DecoderSettings that = (DecoderSettings) o;

        if (mode != that.mode) return false;
        // Speeds are compared with !=, so the float values must be exactly equal.
        if (speed != that.speed) return false;
        if (enabled != that.enabled) return false;
        // Two null filters count as equal; in every other case the result of f0.b on both filters
        // decides.
        if(!(that.filter == null && filter == null)) {
            if (!com.google.android.exoplayer2.util.f0.b(filter, that.filter)) {
                return false;
            }
        }
        if (threads != that.threads) return false;
        if (lowLatency != that.lowLatency) return false;
        return hardwareAccelerated == that.hardwareAccelerated;

    }

    @Override
    public int hashCode() {
        int result = 0;
        // mode must be non-null here and in writeToParcel, because both read its ordinal.
        result = 31 * result + Integer.valueOf(mode.ordinal()).hashCode();
        result = 31 * result + Float.valueOf(speed).hashCode();
        result = 31 * result + Boolean.valueOf(enabled).hashCode();
        result = 31 * result + (filter != null ? filter.hashCode() : 0);
        result = 31 * result + Integer.valueOf(threads).hashCode();
        result = 31 * result + Boolean.valueOf(lowLatency).hashCode();
        result = 31 * result + Boolean.valueOf(hardwareAccelerated).hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mode is stored as its ordinal, so reordering the DecoderMode constants changes how
        // an already written parcel reads back.
        dest.writeInt(this.mode.ordinal());
        dest.writeFloat(this.speed);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        // filter is written as a nested Parcelable, which may be null; the reading side resolves
        // it with VideoTrackQuality's class loader.
        dest.writeParcelable(this.filter, flags);
        dest.writeInt(this.threads);
        dest.writeByte((byte) (this.lowLatency ? 1 : 0));
        dest.writeByte((byte) (this.hardwareAccelerated ? 1 : 0));
    }

    protected DecoderSettings(Parcel in) {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        this.mode = DecoderMode.values()[in.readInt()];
        this.speed = in.readFloat();
        // Booleans are stored as single bytes, and any non-zero byte reads back as true.
        this.enabled = in.readByte() != 0;
        this.filter = in.readParcelable(VideoTrackQuality.class.getClassLoader());
        this.threads = in.readInt();
        this.lowLatency = in.readByte() != 0;
        this.hardwareAccelerated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DecoderSettings> CREATOR = new Parcelable.Creator<DecoderSettings>() {
        @Override
        public DecoderSettings createFromParcel(Parcel source) {
            return new DecoderSettings(source);
        }

        @Override
        public DecoderSettings[] newArray(int size) {
            return new DecoderSettings[size];
        }
    };
}
