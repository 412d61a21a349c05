// Stand-in for ExoPlayer 2.11 mediacodec.MediaCodecUtil (only 2.14.2 is served, whose API the player SDK does not
// match): lists the platform's decoders.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {

    /** The platform's codec list could not be read. */
    public static class DecoderQueryException extends Exception {

        /** A failure caused by cause. */
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }

    private MediaCodecUtil() {
    }

    /** The platform's raw audio decoder, used for passthrough. */
    public static e_2 o() throws DecoderQueryException {
        List<e_2> decoders = j("audio/raw", false, false);
        return decoders.isEmpty() ? null : decoders.get(0);
    }

    /** The platform's decoders for the MIME type that meet the secure and tunneling requirements. */
    public static List<e_2> j(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<e_2> decoders = new ArrayList<>();
        if (mimeType == null) {
            return decoders;
        }
        MediaCodecInfo[] infos;
        try {
            infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        for (MediaCodecInfo info : infos) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                boolean secureSupported = capabilities.isFeatureSupported(
                    MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                boolean tunnelingSupported = capabilities.isFeatureSupported(
                    MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                if ((secure && !secureSupported) || (tunneling && !tunnelingSupported)) {
                    continue;
                }
                decoders.add(e_2.w(info.getName(), mimeType, type, capabilities, info.isHardwareAccelerated(),
                    tunnelingSupported, info.isSoftwareOnly(), false, secure));
            }
        }
        return decoders;
    }
}
