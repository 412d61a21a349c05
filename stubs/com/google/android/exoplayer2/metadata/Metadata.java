// Stand-in for ExoPlayer 2.11 metadata.Metadata (only 2.14.2 is served, whose API the player SDK does not match): the
// entry type under its real name.
package com.google.android.exoplayer2.metadata;

import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.w0.a_2;

public final class Metadata {

    private Metadata() {
    }

    /** A metadata entry that can cross a Parcel. */
    public interface Entry extends a_2.b_2, Parcelable {

        /** The format of metadata this entry wraps, or null. */
        default Format getWrappedMetadataFormat() {
            return null;
        }

        /** The bytes of metadata this entry wraps, or null. */
        default byte[] getWrappedMetadataBytes() {
            return null;
        }
    }
}
