/*
 * Describes a side-loaded subtitle or thumbnail track by its type, URL, codecs and type-specific
 * data, as an immutable value that can travel in a Parcel. Instances come from the public
 * constructor, from the typed builders (whose build delegates to the subclass's createTrack), or
 * from CREATOR when a Parcel is read back. The public constructor rejects a null type or URL.
 * writeToParcel and the Parcel constructor must keep the same field order. equals and hashCode
 * cover all nine fields.
 */
package com.branovex.android.player.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.f0;

public class ExternalTrack implements Parcelable {

    @SuppressWarnings("unchecked")
    public static abstract class ExternalTrackBuilder<T extends ExternalTrackBuilder> {
        protected String url;
        protected String codecs;

        /**
         * The private constructor means only builders nested in this class can extend it.
         */
        private ExternalTrackBuilder() {
        }

        /**
         * Delegates to the subclass's createTrack; that constructor call throws
         * IllegalArgumentException if setUrl was never called.
         */
        public ExternalTrack build() {
            return createTrack();
        }

        public T setCodecs(String codecs) {
            this.codecs = codecs;
            return (T) this;
        }

        /**
         * The URL is stored in every case, but only SubtitleTrackBuilder and ThumbnailTrackBuilder
         * get the builder back for chaining; any other subclass receives null.
         */
        public T setUrl(String url) {
            this.url = url;
            if (this instanceof SubtitleTrackBuilder || this instanceof ThumbnailTrackBuilder) {
                return (T) this;
            }

            return null;
        }

        protected abstract ExternalTrack createTrack();
    }

    /**
     * Produces THUMBNAIL tracks. sizeBytes has no setter here, so it stays 0, and label, language
     * and name are always null.
     */
    public static final class ThumbnailTrackBuilder
            extends ExternalTrackBuilder<ThumbnailTrackBuilder> {
        private long startTimeUs;
        private long endTimeUs;
        private long sizeBytes;

        @Override
        protected ExternalTrack createTrack() {
            return new ExternalTrack(ExternalTrackType.THUMBNAIL, url, codecs, startTimeUs, endTimeUs, sizeBytes, null, null, null);
        }

        public ThumbnailTrackBuilder setEndTimeUs(long endTimeUs) {
            this.endTimeUs = endTimeUs;
            return this;
        }

        public ThumbnailTrackBuilder setStartTimeUs(long startTimeUs) {
            this.startTimeUs = startTimeUs;
            return this;
        }
    }

    /**
     * Produces SUBTITLE tracks with start, end and size all set to -1. name has no setter here, so
     * it stays null.
     */
    public static final class SubtitleTrackBuilder
            extends ExternalTrackBuilder<SubtitleTrackBuilder> {
        private String language;
        private String label;
        private String name;

        @Override
        protected ExternalTrack createTrack() {
            return new ExternalTrack(ExternalTrackType.SUBTITLE, url, codecs, -1, -1, -1, label, language, name);
        }

        public SubtitleTrackBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public SubtitleTrackBuilder setLabel(String label) {
            this.label = label;
            return this;
        }
    }

    public enum ExternalTrackType {
        SUBTITLE,
        THUMBNAIL
    }

    public final ExternalTrackType type;
    public final String url;
    public final String codecs;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long sizeBytes;
    public final String label;
    public final String language;
    public final String name;

    /**
     * type and url are required; all other fields are stored exactly as given, including null
     * strings and negative times.
     */
    public ExternalTrack(ExternalTrackType type, String url, String codecs, long startTimeUs, long endTimeUs, long sizeBytes, String label, String language, String name) {
        if (type == null) {
            throw new IllegalArgumentException("Track type can't be null");
        }

        if (url == null) {
            throw new IllegalArgumentException("Url can't be null");
        }

        this.type = type;
        this.url = url;
        this.codecs = codecs;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.sizeBytes = sizeBytes;
        this.label = label;
        this.language = language;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means no subclass instance ever equals an ExternalTrack.
        if (o == null || ExternalTrack.class != o.getClass()) return false;
        ExternalTrack that = (ExternalTrack) o;
        return type == that.type &&
                f0.b(url, that.url) &&
                f0.b(codecs, that.codecs) &&
                startTimeUs == that.startTimeUs &&
                endTimeUs == that.endTimeUs &&
                sizeBytes == that.sizeBytes &&
                f0.b(label, that.label) &&
                f0.b(language, that.language) &&
                f0.b(name, that.name);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the enum ordinal, which stays the same across runs, rather than the enum's identity
        // hash.
        result = 31 * result + type.ordinal();
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (codecs != null ? codecs.hashCode() : 0);
        result = 31 * result + Long.valueOf(startTimeUs).hashCode();
        result = 31 * result + Long.valueOf(endTimeUs).hashCode();
        result = 31 * result + Long.valueOf(sizeBytes).hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes through Java serialization. Every field here must be written in the same
        // order the Parcel constructor reads them, or values land in the wrong fields.
        dest.writeSerializable(this.type);
        dest.writeString(this.url);
        dest.writeString(this.codecs);
        dest.writeLong(this.startTimeUs);
        dest.writeLong(this.endTimeUs);
        dest.writeLong(this.sizeBytes);
        dest.writeString(this.label);
        dest.writeString(this.language);
        dest.writeString(this.name);
    }

    protected ExternalTrack(Parcel in) {
        // Reads in writeToParcel's order; this path does not apply the public constructor's null
        // checks.
        this.type = (ExternalTrackType) in.readSerializable();
        this.url = in.readString();
        this.codecs = in.readString();
        this.startTimeUs = in.readLong();
        this.endTimeUs = in.readLong();
        this.sizeBytes = in.readLong();
        this.label = in.readString();
        this.language = in.readString();
        this.name = in.readString();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<ExternalTrack> CREATOR = new Creator<ExternalTrack>() {
        @Override
        public ExternalTrack createFromParcel(Parcel source) {
            return new ExternalTrack(source);
        }

        @Override
        public ExternalTrack[] newArray(int size) {
            return new ExternalTrack[size];
        }
    };
}
