// Stand-in for ExoPlayer 2.11 Format under its obfuscated name b0 (only 2.14.2 is served, whose API the player
// SDK does not match): every format the stand-ins create is a b0, so it serves both names.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.d_2;
import com.google.android.exoplayer2.w0.a_2;

import java.util.List;

public class b0 extends Format {

    /** A format with every field given. */
    b0(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs, a_2 metadata,
            String containerMimeType, String sampleMimeType, int maxInputSize, List<byte[]> initializationData,
            d_2 drmInitData, long subsampleOffsetUs, int width, int height, float frameRate, float frameRateAlt,
            float pixelWidthHeightRatio, float pictureRatio, int channelCount, int sampleRate, String language,
            int accessibilityChannel) {
        super(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType, sampleMimeType,
            maxInputSize, initializationData, drmInitData, subsampleOffsetUs, width, height, frameRate, frameRateAlt,
            pixelWidthHeightRatio, pictureRatio, channelCount, sampleRate, language, accessibilityChannel);
    }

    /** A video format of a stream variant, with the vendor's picture ratio and alternative frame rate. */
    public static b0 I(String id, String label, String containerMimeType, String sampleMimeType, String codecs,
            a_2 metadata, int bitrate, int width, int height, float pixelWidthHeightRatio, float pictureRatio,
            float frameRate, float frameRateAlt, List<byte[]> initializationData, int selectionFlags, int roleFlags) {
        return new b0(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType,
            sampleMimeType, NO_VALUE, initializationData, null, Long.MAX_VALUE, width, height, frameRate,
            frameRateAlt, pixelWidthHeightRatio, pictureRatio, NO_VALUE, NO_VALUE, null, NO_VALUE);
    }

    /** A video sample format. */
    public static b0 N(String id, String sampleMimeType, String codecs, int bitrate, int maxInputSize, int width,
            int height, float frameRate, List<byte[]> initializationData, d_2 drmInitData) {
        return new b0(id, null, 0, 0, bitrate, codecs, null, null, sampleMimeType, maxInputSize, initializationData,
            drmInitData, Long.MAX_VALUE, width, height, frameRate, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE,
            null, NO_VALUE);
    }
}
