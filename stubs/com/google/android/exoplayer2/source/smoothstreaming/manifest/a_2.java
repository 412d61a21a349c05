// Stand-in for ExoPlayer 2.11 source.smoothstreaming.manifest.SsManifest under its obfuscated name a_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

import android.net.Uri;

public final class a_2 {

    /** A stream element: one track type with its quality levels and chunks. */
    public static final class b_2 {

        private final Uri baseUri;
        private final String urlTemplate;
        private final String[] bitrates;
        private final long[] chunkStartTimes;

        /** An element under baseUri whose URLs follow the template, per track bitrate and chunk start time. */
        public b_2(Uri baseUri, String urlTemplate, String[] bitrates, long[] chunkStartTimes) {
            this.baseUri = baseUri;
            this.urlTemplate = urlTemplate;
            this.bitrates = bitrates.clone();
            this.chunkStartTimes = chunkStartTimes.clone();
        }

        /** The URL of chunk chunkIndex of track trackIndex. */
        public Uri a(int trackIndex, int chunkIndex) {
            String path = urlTemplate.replace("{bitrate}", bitrates[trackIndex])
                .replace("{Bitrate}", bitrates[trackIndex])
                .replace("{start time}", Long.toString(chunkStartTimes[chunkIndex]))
                .replace("{start_time}", Long.toString(chunkStartTimes[chunkIndex]));
            return Uri.withAppendedPath(baseUri, path);
        }
    }

    /** The stream elements. */
    public final b_2[] f;

    /** A manifest of the given stream elements. */
    public a_2(b_2[] streamElements) {
        this.f = streamElements;
    }
}
