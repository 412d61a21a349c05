/*
 * Reports the text track type and whether a format's sample MIME type is one of six subtitle
 * formats. SubtitlesTrackRenderer shares one static instance and forwards its own b call to it.
 */
package com.branovex.sdk.subtitles;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.p0;

/**
 * Exposes the capabilities of the SubtitlesRenderer
 */
final class SubtitleRendererCapabilities implements p0 {
    @Override
    public int i() {
        // text track type
        return 3;
    }

    @Override
    public int b(final b0 format) {
        final String sampleMimeType = format.j;

        // Any other MIME type, including a null one, returns 0; for example "text/vtt" returns 4.
        if (
                !"text/plain".equals(sampleMimeType) &&
                        !"application/ttml+xml".equals(sampleMimeType) &&
                        !"application/cea-608".equals(sampleMimeType) &&
                        !"application/dvbsubs".equals(sampleMimeType) &&
                        !"application/x-mp4-vtt".equals(sampleMimeType) &&
                        !"text/vtt".equals(sampleMimeType)
                ) {
            // unsupported type
            return 0;
        }
        // handled
        return 4;
    }
}
