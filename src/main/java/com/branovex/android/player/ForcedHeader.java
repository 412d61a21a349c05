/*
 * A header name, value and force flag that can be sent through a Parcel and compared by value.
 * Instances here are only created from a Parcel, so the fields carry whatever the writer stored,
 * including null strings.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An HTTP header with a flag telling whether it replaces an existing
 * header with the same name.
 */
public final class ForcedHeader implements Parcelable {


    @SuppressWarnings("WeakerAccess")
    public final String name;

    @SuppressWarnings("WeakerAccess")
    public final String value;
    public final boolean force;

    protected ForcedHeader(Parcel in) {
        name = in.readString();
        value = in.readString();
        force = in.readByte() != 0;
    }

    public static final Creator<ForcedHeader> CREATOR = new Creator<ForcedHeader>() {
        @Override
        public ForcedHeader createFromParcel(Parcel source) {
            return new ForcedHeader(source);
        }

        @Override
        public ForcedHeader[] newArray(int size) {
            return new ForcedHeader[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForcedHeader that = (ForcedHeader) o;

        // Name and value are compared with f0.b. Hashing treats a null name or value as 0, so null
        // fields still hash.
        if (!com.google.android.exoplayer2.util.f0.b(name, that.name))
            return false;
        if (!com.google.android.exoplayer2.util.f0.b(value, that.value)) return false;
        return force == that.force;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(force).hashCode();
        return result;
    }

    @Override
    public String toString() {
        // For example, name Accept, value text/html and force true print as "Accept, text/html,
        // force=true".
        return name + ", " + value + ", force=" + force;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name, then value, then force as one byte.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte((byte) (force ? 1 : 0));
    }
}
