/*
 * Adds SDK-controlled behaviour to MediaCodecVideoRenderer by overriding four hooks. A1 can
 * replace the third value of the parent's codec-limit result with -1. D1 can ask the codec to push
 * blank buffers on stop, and it logs the final MediaFormat. W applies the PlayerSDK fast-switch
 * setting to the codec info and can force a decoder reset when the reference frame count grows. Z1
 * lets PlayerSDK.dummySurfaceState override the parent's answer. Each hook reads PlayerSDK static
 * flags at call time, so changing them takes effect on the next call.
 */
package com.branovex.android.player;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;

import com.branovex.android.PlayerSDK;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;

/**
 * Extends upon the {@link MediaCodecVideoRenderer} and applies a couple of SDK specific hacks.
 *
 */
class BranovexVideoRenderer extends MediaCodecVideoRenderer {

    /**
     * -1 means not yet known; W fills it from the first old format and only ever raises it
     * afterwards.
     */
    private int referenceFrames = -1;
    private boolean workaroundEnabled;
    private final boolean pushBlankBuffers;

    BranovexVideoRenderer(Context context, com.google.android.exoplayer2.mediacodec.f_2 mediaCodecSelector, long allowedJoiningTimeMs, com.google.android.exoplayer2.drm.f_2 drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, com.google.android.exoplayer2.video.o eventListener, int maxDroppedFrames, boolean pushBlankBuffers) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, maxDroppedFrames);
        // Decided once per renderer; later changes to Build values are not seen.
        this.workaroundEnabled = detectWorkaroundDevice();
        this.pushBlankBuffers = pushBlankBuffers;
    }

    /**
     * Matches either of two device names, ignoring case, or a hardware string of "qcom" or
     * "qualcomm" in any case.
     */
    private boolean detectWorkaroundDevice() {
        // The devices that need this workarounds
        boolean hwp7 = android.os.Build.DEVICE.equalsIgnoreCase("hwp7");
        boolean hwp = android.os.Build.DEVICE.equalsIgnoreCase("hwALE-H");

        // Hardware reported as "qcom" or "qualcomm".
        boolean qcomPlatform;
        String hardware = Build.HARDWARE;
        qcomPlatform = hardware.toLowerCase().equals("qcom") || hardware.toLowerCase().equals("qualcomm");

        return hwp7 || hwp || qcomPlatform;
    }

    /**
     * Gets the number of reference frames from a format.
     *
     * @param format The format to scan.
     * @return The number of reference frames, or -1 if no SPS was found.
     */
    private int parseMaxReferenceFrames(com.google.android.exoplayer2.b0 format) {
        // Shortcut return
        if (format == null || format.l == null || format.l.size() == 0) {
            // Gives -1 when there is no format or no initialization data, the same result as a
            // scan that finds no match.
            return -1;
        }

        // Scan each initialization data buffer for an SPS NAL unit and read its reference frame count
        for (byte[] data : format.l) {
            int offset = 0;
            int limit = data.length;
            // A fresh flag array is made for each buffer, so nothing carries over from one
            // buffer's scan to the next.
            boolean[] tmpPrefixFlags = new boolean[3];
            while (true) {
                // The loop ends only when this call yields limit. Any other offset is tested and
                // then moved forward 3 bytes before the next search, so the scan always advances.
                offset = com.google.android.exoplayer2.util.r.c(data, offset, limit, tmpPrefixFlags);
                if (offset == limit) {
                    break;
                }
                // NAL unit type 7 is the SPS
                if (com.google.android.exoplayer2.util.r.f(data, offset) == 7) {
                    // Returns at the first type-7 hit, so later units and later buffers are never
                    // examined.
                    return com.google.android.exoplayer2.util.r.i(data, offset + 3, limit).n;
                }
                offset += 3;
            }

        }

        return -1;
    }

    @Override
    protected MediaCodecVideoRenderer.a_2 A1(com.google.android.exoplayer2.mediacodec.e_2 codecInfo, com.google.android.exoplayer2.b0 format, com.google.android.exoplayer2.b0[] streamFormats) {
        MediaCodecVideoRenderer.a_2 super_result = super.A1(codecInfo, format, streamFormats);
        if (PlayerSDK.forceLegacyCodec) {
            // With forceLegacyCodec set, the parent's first two values are kept and the third is
            // replaced with -1. Otherwise the parent's result is returned untouched.
            return new MediaCodecVideoRenderer.a_2(super_result.a, super_result.b, -1);
        } else {
            return super_result;
        }
    }

    @Override
    protected MediaFormat D1(com.google.android.exoplayer2.b0 format, String codecMimeType, MediaCodecVideoRenderer.a_2 codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        MediaFormat mediaFormat = super.D1(format, codecMimeType, codecMaxValues,
                codecOperatingRate, deviceNeedsNoPostProcessWorkaround, tunnelingAudioSessionId);

        // Ask the codec to push blank buffers when it shuts down
        if (pushBlankBuffers && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mediaFormat.setInteger(MediaFormat.KEY_PUSH_BLANK_BUFFERS_ON_STOP, 1);
        }
        Logger.debug("VideoTrackRenderer", "Media Format use to configure codec: " + mediaFormat.toString());
        return mediaFormat;

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected int W(MediaCodec codec, com.google.android.exoplayer2.mediacodec.e_2 codecInfo, com.google.android.exoplayer2.b0 oldFormat, com.google.android.exoplayer2.b0 newFormat) {
        // Defaults to true. fastSwitchState 1 keeps it true, 2 turns it off, and any other value
        // leaves the default in place.
        boolean bitrateSwitchingEnabled = true;

        if (PlayerSDK.fastSwitchState == 1) {
            Logger.debug("VideoTrackRenderer", "Force enabled fast bitrate switching");
            bitrateSwitchingEnabled = true;
        } else if (PlayerSDK.fastSwitchState == 2) {
            Logger.debug("VideoTrackRenderer", "Force disabled fast bitrate switching");
            bitrateSwitchingEnabled = false;
        }

        // Rebuild the codec info so that its flag matches the switching mode.
        if (bitrateSwitchingEnabled != codecInfo.e) {
            codecInfo = com.google.android.exoplayer2.mediacodec.e_2.w(
                    codecInfo.a,
                    codecInfo.b,
                    codecInfo.c,
                    codecInfo.d,
                    codecInfo.i,
                    codecInfo.j,
                    codecInfo.k,
                    !bitrateSwitchingEnabled,
                    codecInfo.g);
        }

        // The reference-frame check runs only when a software decoder is forced and the device
        // matched detectWorkaroundDevice.
        if (PlayerSDK.forceSoftwareDecoder && workaroundEnabled) {
            if (referenceFrames < 0) {
                // Always initialised with the initial format.
                referenceFrames = parseMaxReferenceFrames(oldFormat);
            }

            if (newFormat != null && oldFormat != null) {
                int maxReferenceFrames = parseMaxReferenceFrames(newFormat);
                if (maxReferenceFrames >= 0) {
                    // Example: if 4 frames are stored and the new format reports 5, this returns 0
                    // and 5 is stored. A later format reporting 3 keeps 5 and falls through to
                    // super.W. A -1 parse result skips the comparison entirely.
                    boolean dropAndReinitialize = maxReferenceFrames > referenceFrames;
                    referenceFrames = Math.max(referenceFrames, maxReferenceFrames);
                    if (dropAndReinitialize) {
                        Logger.debug("VideoTrackRenderer", "Number of reference frames increased to " + referenceFrames + ". Resetting decoder!");
                        // Force a the decoder to be reset
                        return 0;
                    }
                }
            }
        }
        // Receives the possibly rebuilt codecInfo, so the parent sees the fast-switch choice made
        // above.
        return super.W(codec, codecInfo, oldFormat, newFormat);
    }

    @Override
    protected boolean Z1(com.google.android.exoplayer2.mediacodec.e_2 codecInfo) {
        if (PlayerSDK.dummySurfaceState == 0) {
            return super.Z1(codecInfo);
        } else {
            // State 0 defers to the parent, state 2 gives false, and any other nonzero state gives
            // true.
            return PlayerSDK.dummySurfaceState != 2;
        }
    }


}
