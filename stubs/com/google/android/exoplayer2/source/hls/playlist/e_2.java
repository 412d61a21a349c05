// Stand-in for ExoPlayer 2.11 source.hls.playlist.HlsMasterPlaylist under its obfuscated name e_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

import com.google.android.exoplayer2.b0;

import java.util.List;

public final class e_2 {

    /** A variant stream of the playlist. */
    public static final class a_2 {

        /** The variant's URL, possibly relative. */
        public final Uri a;

        /** The variant's format. */
        public final b0 b;

        /** A variant at url with its format. */
        public a_2(Uri url, b0 format) {
            this.a = url;
            this.b = format;
        }
    }

    /** The playlist's URL. */
    public final String a;

    /** The variant streams. */
    public final List<a_2> i;

    /** A playlist loaded from baseUri with its variants. */
    public e_2(String baseUri, List<a_2> variants) {
        this.a = baseUri;
        this.i = variants;
    }
}
