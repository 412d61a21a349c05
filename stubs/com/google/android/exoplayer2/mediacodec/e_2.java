// Stand-in for ExoPlayer 2.11 mediacodec.MediaCodecInfo under its obfuscated name e_2, with the vendor's extra flags
// (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

import com.google.android.exoplayer2.b0;

public final class e_2 {

    /** The codec's name. */
    public final String a;
    /** The MIME type the codec was listed for. */
    public final String b;
    /** The MIME type the codec is configured with. */
    public final String c;
    /** The codec's capabilities, or null. */
    public final CodecCapabilities d;
    /** True when the codec switches resolution without being reconfigured. */
    public final boolean e;
    /** True when the codec supports secure decoding. */
    public final boolean g;
    /** Vendor flag: the codec is hardware accelerated. */
    public final boolean i;
    /** Vendor flag: the codec supports tunneling. */
    public final boolean j;
    /** Vendor flag: the codec is a software codec. */
    public final boolean k;

    private e_2(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities, boolean i,
            boolean j, boolean k, boolean forceDisableAdaptive, boolean secure) {
        this.a = name;
        this.b = mimeType;
        this.c = codecMimeType;
        this.d = capabilities;
        this.i = i;
        this.j = j;
        this.k = k;
        this.e = !forceDisableAdaptive && capabilities != null
            && capabilities.isFeatureSupported(CodecCapabilities.FEATURE_AdaptivePlayback);
        this.g = secure;
    }

    /** Codec information with every field given. */
    public static e_2 w(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities,
            boolean hardwareAccelerated, boolean tunneling, boolean softwareOnly, boolean forceDisableAdaptive,
            boolean secure) {
        return new e_2(name, mimeType, codecMimeType, capabilities, hardwareAccelerated, tunneling, softwareOnly,
            forceDisableAdaptive, secure);
    }

    /** True when the codec can decode the format's resolution and frame rate (true without capabilities). */
    public boolean k(b0 format) {
        if (d == null || format.o <= 0 || format.p <= 0 || d.getVideoCapabilities() == null) {
            return true;
        }
        if (format.q_2 > 0) {
            return d.getVideoCapabilities().areSizeAndRateSupported(format.o, format.p, format.q_2);
        }
        return d.getVideoCapabilities().isSizeSupported(format.o, format.p);
    }
}
