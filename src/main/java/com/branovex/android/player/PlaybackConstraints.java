/*
 * Immutable width, height, bitrate, duration and speed bounds for playback, created through
 * PlaybackConstraintsBuilder and carried as a Parcelable. The builder starts unbounded, with every
 * minimum at 0, every maximum at its type's MAX_VALUE, and adaptive on. Setting a maximum width or
 * height switches adaptive off, so the order of builder calls decides the final adaptive flag. The
 * builder's copy constructor lets a caller derive a modified instance from an existing one.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackConstraints implements Parcelable {


    public final int maxWidth;


    public final int minWidth;


    public final int maxHeight;


    public final int minHeight;


    public final long maxBitrate;


    public final long minBitrate;


    public final long maxDuration;


    public final long minDuration;


    /**
     * Copied from the builder's enabled field.
     */
    public final boolean adaptive;

    /**
     * The maximum speed the player is allowed to speed up playback in.
     */
    public final float maxSpeed;

    /**
     * The minimum speed the player is allowed to slow down playback in.
     */
    public final float minSpeed;


    /**
     * Reached only through PlaybackConstraintsBuilder.build, which passes the builder's current
     * values.
     */
    private PlaybackConstraints(PlaybackConstraintsBuilder builder) {
        this.maxWidth = builder.maxWidth;
        this.minWidth = builder.minWidth;
        this.maxHeight = builder.maxHeight;
        this.minHeight = builder.minHeight;
        this.maxBitrate = builder.maxBitrate;
        this.minBitrate = builder.minBitrate;
        this.maxDuration = builder.maxDuration;
        this.minDuration = builder.minDuration;
        this.adaptive = builder.enabled;
        this.maxSpeed = builder.maxSpeed;
        this.minSpeed = builder.minSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaybackConstraints that = (PlaybackConstraints) o;

        if (maxWidth != that.maxWidth) return false;
        if (minWidth != that.minWidth) return false;
        if (maxHeight != that.maxHeight) return false;
        if (minHeight != that.minHeight) return false;
        if (maxBitrate != that.maxBitrate) return false;
        if (minBitrate != that.minBitrate) return false;
        if (maxDuration != that.maxDuration) return false;
        if (minDuration != that.minDuration) return false;
        if (adaptive != that.adaptive) return false;
        // Speeds are compared exactly with !=.
        if(maxSpeed != that.maxSpeed) return false;
        return minSpeed == that.minSpeed;

    }

    @Override
    public int hashCode() {
        int result = maxWidth;
        result = 31 * result + minWidth;
        result = 31 * result + maxHeight;
        result = 31 * result + minHeight;
        // Each long folds its high and low 32 bits together with XOR before being mixed in.
        result = 31 * result + (int) (maxBitrate ^ (maxBitrate >>> 32));
        result = 31 * result + (int) (minBitrate ^ (minBitrate >>> 32));
        result = 31 * result + (int) (maxDuration ^ (maxDuration >>> 32));
        result = 31 * result + (int) (minDuration ^ (minDuration >>> 32));
        result = 31 * result + (adaptive ? 1 : 0);
        // A zero speed contributes 0; any other speed contributes its raw bit pattern from
        // Float.floatToIntBits.
        result = 31 * result + (maxSpeed != 0.0f ? Float.floatToIntBits(maxSpeed) : 0);
        result = 31 * result + (minSpeed != 0.0f ? Float.floatToIntBits(minSpeed) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxWidth);
        dest.writeInt(this.minWidth);
        dest.writeInt(this.maxHeight);
        dest.writeInt(this.minHeight);
        dest.writeLong(this.maxBitrate);
        dest.writeLong(this.minBitrate);
        dest.writeLong(this.maxDuration);
        dest.writeLong(this.minDuration);
        // adaptive is written as an int, 1 or 0, and reads back as true for any non-zero value.
        // The field order here must match the Parcel constructor.
        dest.writeInt(this.adaptive ? 1 : 0);
        dest.writeFloat(maxSpeed);
        dest.writeFloat(minSpeed);
    }

    protected PlaybackConstraints(Parcel in) {
        this.maxWidth = in.readInt();
        this.minWidth = in.readInt();
        this.maxHeight = in.readInt();
        this.minHeight = in.readInt();
        this.maxBitrate = in.readLong();
        this.minBitrate = in.readLong();
        this.maxDuration = in.readLong();
        this.minDuration = in.readLong();
        this.adaptive = in.readInt() != 0;
        maxSpeed = in.readFloat();
        minSpeed = in.readFloat();
    }

    public static final Parcelable.Creator<PlaybackConstraints> CREATOR = new Parcelable.Creator<PlaybackConstraints>() {
        @Override
        public PlaybackConstraints createFromParcel(Parcel source) {
            return new PlaybackConstraints(source);
        }

        @Override
        public PlaybackConstraints[] newArray(int size) {
            return new PlaybackConstraints[size];
        }
    };

    public final static class PlaybackConstraintsBuilder {

        private int maxWidth = Integer.MAX_VALUE;
        private int minWidth = 0;
        private int maxHeight = Integer.MAX_VALUE;
        private int minHeight = 0;
        private long maxBitrate = Long.MAX_VALUE;
        private long minBitrate = 0;
        private long maxDuration = Long.MAX_VALUE;
        private long minDuration = 0;
        private boolean enabled = true;
        private float maxSpeed = Float.MAX_VALUE;
        private float minSpeed = 0F;

        /**
         * The last call wins. setAdaptive(true) after setMaxHeight turns adaptive back on, while
         * setMaxHeight after setAdaptive(true) turns it off again.
         */
        public PlaybackConstraintsBuilder setAdaptive(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public PlaybackConstraints build() {
            PlaybackConstraints constraints = new PlaybackConstraints(this);
            return constraints;
        }

        /**
         * For example, new PlaybackConstraintsBuilder().setMaxHeight(720).build() yields maxHeight
         * 720 and adaptive false, with every other bound at its default.
         */
        public PlaybackConstraintsBuilder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            setAdaptive(false);
            return this;
        }

        public PlaybackConstraintsBuilder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            setAdaptive(false);
            return this;
        }

        public PlaybackConstraintsBuilder() {
        }

        /**
         * Copies every field, with adaptive going into enabled, so calling build on an unchanged
         * copy gives an instance equal to copy.
         */
        public PlaybackConstraintsBuilder(PlaybackConstraints copy) {
            this.maxWidth = copy.maxWidth;
            this.minWidth = copy.minWidth;
            this.maxHeight = copy.maxHeight;
            this.minHeight = copy.minHeight;
            this.maxBitrate = copy.maxBitrate;
            this.minBitrate = copy.minBitrate;
            this.maxDuration = copy.maxDuration;
            this.minDuration = copy.minDuration;
            this.enabled = copy.adaptive;
            this.maxSpeed = copy.maxSpeed;
            this.minSpeed = copy.minSpeed;
        }

    }
}
