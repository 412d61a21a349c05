// Stand-in for ExoPlayer 2.11 audio.AudioAttributes under its obfuscated name i_2, in the vendor's form of an audio
// output configuration (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.audio;

public final class i_2 {

    /** Builds audio configurations. */
    public static final class b_2 {

        private int sampleRate;
        private int channelCount;
        private int encoding;

        /** Sets the sample rate. */
        public b_2 c(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        /** Sets the channel count. */
        public b_2 b(int channelCount) {
            this.channelCount = channelCount;
            return this;
        }

        /** Sets the encoding. */
        public b_2 d(int encoding) {
            this.encoding = encoding;
            return this;
        }

        /** The configuration. */
        public i_2 a() {
            return new i_2(sampleRate, channelCount, encoding);
        }
    }

    /** The sample rate. */
    public final int sampleRate;

    /** The channel count. */
    public final int channelCount;

    /** The encoding. */
    public final int encoding;

    private i_2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
