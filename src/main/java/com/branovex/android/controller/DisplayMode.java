/*
 * Immutable, parcelable holder of a single integer display mode, created through its Builder or
 * rebuilt from a Parcel, with equality and hash both resting on that one int.
 */
package com.branovex.android.controller;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayMode implements Parcelable {
    public final int mode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisplayMode other = (DisplayMode) obj;
        return mode == other.mode;
    }

    @Override
    public int hashCode() {
        // Equality depends only on mode, and the hash is the mode value itself, so mode 3 hashes
        // to 3 and equal instances always hash alike.
        return mode;
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel payload is just this one int, which the Parcel constructor below reads back
        // with readInt.
        out.writeInt(mode);
    }

    public static final Parcelable.Creator<DisplayMode> CREATOR
            = new Parcelable.Creator<DisplayMode>() {

        @Override
        public DisplayMode createFromParcel(Parcel parcel) {
            return new DisplayMode(parcel);
        }

        @Override
        public DisplayMode[] newArray(int size) {
            return new DisplayMode[size];
        }
    };

    private DisplayMode(Builder builder) {
        this.mode = builder.mode;
    }

    protected DisplayMode(Parcel in) {
        this.mode = in.readInt();
    }

    public static final class Builder {
        /**
         * A Builder that never calls setMode yields mode 0.
         */
        private int mode = 0;

        public DisplayMode build() {
            return new DisplayMode(this);
        }

        /**
         * Returns the same builder so calls can be chained before build.
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
