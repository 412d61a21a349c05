// Stand-in for ExoPlayer 2.11 audio.AudioCapabilities under its obfuscated name j_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.audio;

import android.media.AudioFormat;

import java.util.Arrays;

public final class j_2 {

    /** The capabilities of a device without an encoded audio output: 16-bit PCM, 8 channels. */
    public static final j_2 DEFAULT = new j_2(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 8);

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    /** Capabilities with the encodings the output takes and its channel count. */
    public j_2(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** True when the output takes the encoding. */
    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }

    /** The largest channel count of the output. */
    public int getMaxChannelCount() {
        return maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2 that = (j_2) other;
        return maxChannelCount == that.maxChannelCount && Arrays.equals(supportedEncodings, that.supportedEncodings);
    }

    @Override
    public int hashCode() {
        return 31 * maxChannelCount + Arrays.hashCode(supportedEncodings);
    }
}
