package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration of track selection, built via {@link TrackSelectionConfigBuilder}.
 */
@SuppressWarnings("unused")
public final class TrackSelectionConfig implements Parcelable {
    /**
     * Recreates instances through the Parcel constructor.
     */
    public static final Creator<TrackSelectionConfig> CREATOR = new Creator<TrackSelectionConfig>() {
        @Override
        public TrackSelectionConfig createFromParcel(Parcel src) {
            return new TrackSelectionConfig(src);
        }

        @Override
        public TrackSelectionConfig[] newArray(int size) {
            return new TrackSelectionConfig[size];
        }
    };

    /**
     * The selection mode.
     */
    private final int mode;

    /**
     * The index of the track.
     */
    private final int index;

    /**
     * Number of tracks; defaults to 1 in the builder.
     */
    private final int count;

    public int getMode() {
        return mode;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackSelectionConfig config = (TrackSelectionConfig) o;

        if (mode != config.mode) return false;
        if (index != config.index) return false;
        if (count != config.count) return false;

        return true;
    }

    /**
     * Uses the same three fields as equals, so equal configs hash equally. Example: mode 3, index
     * 0, count 1 gives (3*31+0)*31+1 = 2884.
     */
    @Override
    public int hashCode() {
        int result = mode;
        result = 31 * result + index;
        result = 31 * result + count;
        return result;
    }

    /**
     * Instances come only from the builder or the Parcel constructor.
     */
    private TrackSelectionConfig(int mode, int index, int count) {
        this.mode = mode;
        this.index = index;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout; the Parcel constructor must read mode, index,
        // count in this same order.
        dest.writeInt(mode);
        dest.writeInt(index);
        dest.writeInt(count);
    }

    protected TrackSelectionConfig(Parcel in) {
        this.mode = in.readInt();
        this.index = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Builder to construct a {@link TrackSelectionConfig}.
     */
    public static final class TrackSelectionConfigBuilder {
        /**
         * Setters do not validate, so any int, including negatives, reaches the built config.
         */
        private int mode = 3;
        private int index = 0;
        private int count = 1;


        /**
         * Builds the configuration.
         *
         * @return The built configuration.
         */
        public TrackSelectionConfig build() {
            return new TrackSelectionConfig(mode, index, count);
        }

        /**
         * Sets the selection mode.
         *
         * @param mode The selection mode.
         * @return The builder.
         */
        public TrackSelectionConfigBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Sets the track index.
         *
         * @param index The index of the track.
         * @return The builder.
         */
        public TrackSelectionConfigBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Sets the number of tracks.
         *
         * @see #setMode(int)
         * @see #setIndex(int)
         * @param count The number of tracks.
         * @return The builder.
         */
        public TrackSelectionConfigBuilder setCount(int count) {
            this.count = count;
            return this;
        }

    }
}
