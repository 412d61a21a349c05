/*
 * Metadata entry holding one string key and one string value, sent through a Parcel as those two
 * strings.
 */
package com.branovex.android.player;

import android.os.Parcel;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

class ParcelableMetadataEntry implements Metadata.Entry {

    public final String key;
    public final String value;

    ParcelableMetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // Null from both getters says the entry wraps no other metadata format or bytes.
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key before value; the Parcel constructor reads them back in the same order.
        dest.writeString(key);
        dest.writeString(value);
    }

    ParcelableMetadataEntry(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * Android rebuilds entries through this static field and the Parcel constructor.
     */
    public static final Creator<ParcelableMetadataEntry> CREATOR = new Creator<ParcelableMetadataEntry>() {
        @Override
        public ParcelableMetadataEntry createFromParcel(Parcel source) {
            return new ParcelableMetadataEntry(source);
        }

        @Override
        public ParcelableMetadataEntry[] newArray(int size) {
            return new ParcelableMetadataEntry[size];
        }
    };
}
