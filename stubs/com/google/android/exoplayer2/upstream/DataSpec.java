// Stand-in for ExoPlayer 2.11 upstream.DataSpec (only 2.14.2 is served, whose API the player SDK does not match):
// which part of which URI to read, under the obfuscated field names.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public class DataSpec {

    /** Flag: the server may send the data gzip-compressed. */
    public static final int FLAG_ALLOW_GZIP = 1;

    /** The URI to read. */
    public final Uri a;

    /** The URI to read ({@link #a} under its real name). */
    public final Uri uri;

    /** The body to post, or null for a GET. */
    public final byte[] c;

    /** Position of the data in the whole stream. */
    public final long e;

    /** Position of the data in the resource. */
    public final long f;

    /** Length of the data, or -1 for up to the end. */
    public final long g;

    /** Cache key, or null. */
    public final String h;

    /** Request flags. */
    public final int i;

    /** A spec with every field given. */
    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length, String key,
            int flags) {
        this.a = uri;
        this.uri = uri;
        this.c = postBody;
        this.e = absoluteStreamPosition;
        this.f = position;
        this.g = length;
        this.h = key;
        this.i = flags;
    }

    /** True when the flag is set. */
    public final boolean d(int flag) {
        return (i & flag) == flag;
    }

    @Override
    public String toString() {
        return "DataSpec[" + a + ", " + f + ", " + g + ", " + h + ", " + i + "]";
    }
}
