// Stand-in for ExoPlayer 2.11 video.MediaCodecVideoRenderer (only 2.14.2 is served, whose API the player SDK does not
// match). Video decoding is a renderer and is not rebuilt: only the codec set-up hooks the SDK overrides are kept.
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.e_2;

public class MediaCodecVideoRenderer extends MediaCodecRenderer {

    /** The largest sizes a codec is configured for. */
    public static final class a_2 {

        /** Largest width. */
        public final int a;

        /** Largest height. */
        public final int b;

        /** Largest input buffer size, or -1. */
        public final int c;

        /** Sizes a codec is configured for. */
        public a_2(int width, int height, int inputSize) {
            this.a = width;
            this.b = height;
            this.c = inputSize;
        }
    }

    /** The listener of video events. */
    protected final o eventListener;

    /** The handler the listener is called on. */
    protected final Handler eventHandler;

    /** A video renderer with its codec selector, DRM sessions and event listener. */
    public MediaCodecVideoRenderer(Context context, com.google.android.exoplayer2.mediacodec.f_2 mediaCodecSelector,
            long allowedJoiningTimeMs, f_2 drmSessionManager, boolean playClearSamplesWithoutKeys,
            Handler eventHandler, o eventListener, int maxDroppedFramesToNotify) {
        super(2, mediaCodecSelector);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /** The largest width, height and input size among the format and the stream's formats. */
    protected a_2 A1(e_2 codecInfo, b0 format, b0[] streamFormats) {
        int width = format.o;
        int height = format.p;
        int inputSize = format.k;
        for (b0 streamFormat : streamFormats) {
            width = Math.max(width, streamFormat.o);
            height = Math.max(height, streamFormat.p);
            inputSize = Math.max(inputSize, streamFormat.k);
        }
        return new a_2(width, height, inputSize);
    }

    /** The media format a codec is configured with for the format. */
    protected MediaFormat D1(b0 format, String codecMimeType, a_2 codecMaxValues, float codecOperatingRate,
            boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(codecMimeType, format.o, format.p);
        if (format.q_2 > 0) {
            mediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, format.q_2);
        }
        for (int index = 0; index < format.l.size(); index++) {
            mediaFormat.setByteBuffer("csd-" + index, java.nio.ByteBuffer.wrap(format.l.get(index)));
        }
        if (codecMaxValues.a > 0 && codecMaxValues.b > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, codecMaxValues.a);
            mediaFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, codecMaxValues.b);
        }
        if (codecMaxValues.c > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, codecMaxValues.c);
        }
        if (codecOperatingRate > 0) {
            mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, codecOperatingRate);
        }
        if (tunnelingAudioSessionId != 0) {
            mediaFormat.setFeatureEnabled(
                android.media.MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, true);
            mediaFormat.setInteger(MediaFormat.KEY_AUDIO_SESSION_ID, tunnelingAudioSessionId);
        }
        return mediaFormat;
    }

    /**
     * Whether a codec configured for oldFormat can go on with newFormat: 3 (keep, reconfigure) when the MIME types
     * match and the codec is adaptive or the size is unchanged, else 0 (release the codec).
     */
    protected int W(MediaCodec codec, e_2 codecInfo, b0 oldFormat, b0 newFormat) {
        if (oldFormat == null || newFormat == null || !java.util.Objects.equals(oldFormat.j, newFormat.j)) {
            return 0;
        }
        return codecInfo.e || (oldFormat.o == newFormat.o && oldFormat.p == newFormat.p) ? 3 : 0;
    }

    /** Whether a placeholder surface may stand in for the output surface: not for secure codecs. */
    protected boolean Z1(e_2 codecInfo) {
        return !codecInfo.g;
    }
}
