/*
 * Wraps a Bundle of saved player state so it can cross a Parcel, with equality delegated to a
 * bundle comparison helper and a hash taken from the bundle's keys. Instances are only made by
 * CREATOR from a Parcel, since the sole constructor is private.
 */
package com.branovex.android.controller;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around a bundle of saved player state.
 */
public final class PlayerSavedState implements Parcelable {

    public final Bundle extras;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlayerSavedState other = (PlayerSavedState) obj;
        return com.branovex.utils.BundleUtil.areEqual(extras, other.extras);
    }

    /**
     * Built from the keys of extras only, so instances equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        // A null extras hashes to 0, while a non-null one hashes by its key set alone.
        return extras != null ? extras.keySet().hashCode() : 0;
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The whole bundle is the parcel payload, and the private constructor reads it back with
        // readBundle.
        out.writeBundle(extras);
    }

    public static final Creator<PlayerSavedState> CREATOR
            = new Creator<PlayerSavedState>() {

        @Override
        public PlayerSavedState createFromParcel(Parcel parcel) {
            return new PlayerSavedState(parcel);
        }

        @Override
        public PlayerSavedState[] newArray(int size) {
            return new PlayerSavedState[size];
        }
    };

    private PlayerSavedState(Parcel in) {
        // Bundle's own class loader is passed to readBundle for unmarshalling the bundle's
        // contents.
        this.extras = in.readBundle(Bundle.class.getClassLoader());
    }
}
