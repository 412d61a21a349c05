// Stand-in for ExoPlayer 2.11 drm.DrmInitData under its obfuscated name d_2 (only 2.14.2 is served, whose API the
// player
// SDK does not match): the DRM initialization data of a format, one entry per scheme.
package com.google.android.exoplayer2.drm;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class d_2 extends DrmInitData {

    /** Scheme data under the obfuscated name the SDK uses. */
    public static final class b_2 extends DrmInitData.SchemeData {

        /** Scheme data of the scheme with its MIME type and data. */
        public b_2(UUID uuid, String mimeType, byte[] data) {
            super(uuid, mimeType, data);
        }
    }

    /** The protection scheme type ("cenc", "cbcs" …), or null. */
    public final String d;

    /** The number of scheme data entries. */
    public final int e;

    private final b_2[] schemeDatas;

    /** Initialization data of the given entries, without scheme type. */
    public d_2(List<b_2> schemeDatas) {
        this(null, schemeDatas);
    }

    /** Initialization data of the scheme type with the given entries. */
    public d_2(String schemeType, List<b_2> schemeDatas) {
        this.d = schemeType;
        this.schemeDatas = schemeDatas.toArray(new b_2[0]);
        this.e = this.schemeDatas.length;
    }

    /** The entry of the scheme with the given UUID, or null. */
    public b_2 e(UUID uuid) {
        for (b_2 schemeData : schemeDatas) {
            if (uuid.equals(schemeData.uuid)) {
                return schemeData;
            }
        }
        return null;
    }

    /** True when other holds the same scheme data, whatever its order and scheme type. */
    public boolean g(d_2 other) {
        if (other == null || other.e != e) {
            return false;
        }
        for (b_2 schemeData : schemeDatas) {
            if (!Arrays.asList(other.schemeDatas).contains(schemeData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 that = (d_2) other;
        return Objects.equals(d, that.d) && Arrays.equals(schemeDatas, that.schemeDatas);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(d) + Arrays.hashCode(schemeDatas);
    }
}
