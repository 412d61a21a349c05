// Stand-in for ExoPlayer 2.11 drm.DrmInitData (only 2.14.2 is served, whose API the player SDK does not match): the
// scheme data type under its real name.
package com.google.android.exoplayer2.drm;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public class DrmInitData {

    /** The initialization data of one DRM scheme. */
    public static class SchemeData {

        /** The scheme's UUID. */
        public final UUID uuid;

        /** MIME type of the data. */
        public final String e;

        /** The data, such as a PSSH box. */
        public final byte[] f;

        /** Scheme data of the scheme with its MIME type and data. */
        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.e = mimeType;
            this.f = data;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SchemeData)) {
                return false;
            }
            SchemeData that = (SchemeData) other;
            return Objects.equals(uuid, that.uuid) && Objects.equals(e, that.e) && Arrays.equals(f, that.f);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * Objects.hashCode(uuid) + Objects.hashCode(e)) + Arrays.hashCode(f);
        }
    }
}
