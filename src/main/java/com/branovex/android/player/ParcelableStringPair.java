/*
 * Immutable pair of two nullable strings carried through a Parcel. Its only constructor reads a
 * Parcel, so instances come from CREATOR or subclasses, and equality and hashing cover both
 * fields.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a pair of strings and is parcelable
 */
public class ParcelableStringPair implements Parcelable {

    /**
     * Reads first then second, matching the order writeToParcel writes them.
     */
    protected ParcelableStringPair(Parcel in) {
        first = in.readString();
        second = in.readString();
    }

    public static final Creator<ParcelableStringPair> CREATOR = new Creator<ParcelableStringPair>() {
        @Override
        public ParcelableStringPair createFromParcel(Parcel in) {
            return new ParcelableStringPair(in);
        }

        @Override
        public ParcelableStringPair[] newArray(int size) {
            return new ParcelableStringPair[size];
        }
    };

    public final String first;
    public final String second;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null) {
            if (ParcelableStringPair.class == o.getClass()) {

                ParcelableStringPair that = (ParcelableStringPair) o;
                return com.google.android.exoplayer2.util.f0.b(this.first, that.first)
                        && com.google.android.exoplayer2.util.f0.b(this.second, that.second);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; for example ("a", null) hashes to 31 × 97 = 3007.
        int result = 0;
        result = 31 * result + (first != null ? first.hashCode() : 0);
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
