// Stand-in for ExoPlayer 2.11 upstream.DataSpec under its obfuscated name k_2 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public class k_2 extends DataSpec {

    /** A spec with every field given. */
    public k_2(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length, String key,
            int flags) {
        super(uri, postBody, absoluteStreamPosition, position, length, key, flags);
    }

    /** The spec itself when it is a k_2, else a k_2 copy of it. */
    public static k_2 from(DataSpec spec) {
        if (spec instanceof k_2) {
            return (k_2) spec;
        }
        return new k_2(spec.a, spec.c, spec.e, spec.f, spec.g, spec.h, spec.i);
    }
}
