/*
 * Chooses the MediaCodec decoders the player may use for a MIME type. b asks MediaCodecUtil for
 * the matching decoders and narrows them to a single preferred decoder when one named through
 * setPreferredDecoders is present. In decoder mode 1 it then drops video decoders that fail the
 * format check, and it returns an empty list rather than null. The preferences and the mode are
 * mutable state read on every b call, so changes apply to later queries.
 */
package com.branovex.android.player;

import com.branovex.android.PlayerSDK;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DecoderSelector implements com.google.android.exoplayer2.mediacodec.MediaCodecSelector {

    /**
     * Starts as PlayerSDK.retryCount and can be replaced through setDecoderMode.
     */
    private int decoderMode;
    private String preferredVideoDecoder;
    private String preferredAudioDecoder;
    private HashMap<String, String> preferredDecoders;

    public DecoderSelector() {
        decoderMode = PlayerSDK.retryCount;
    }

    /**
     * Picks a preferred name with fixed precedence: the video preference if it is set and q.o
     * accepts the MIME type, else the audio preference if it is set and q.l accepts it, else the
     * per-MIME map. Once a video or audio preference applies, the map is not consulted. Returns
     * the first entry whose a equals that name, or null when no name applies or no entry matches.
     */
    private com.google.android.exoplayer2.mediacodec.e_2 findPreferredDecoder(List<com.google.android.exoplayer2.mediacodec.e_2> decoderInfos, String mimeType) {
        String preferredDecoderName = null;

        if (preferredVideoDecoder != null && com.google.android.exoplayer2.util.q.o(mimeType)) {
            preferredDecoderName = preferredVideoDecoder;
        } else if (preferredAudioDecoder != null && com.google.android.exoplayer2.util.q.l(mimeType)) {
            preferredDecoderName = preferredAudioDecoder;
        } else if (preferredDecoders != null) {
            preferredDecoderName = preferredDecoders.get(mimeType);
        }

        if (preferredDecoderName != null) {
            for (com.google.android.exoplayer2.mediacodec.e_2 decoderInfo : decoderInfos) {
                if (preferredDecoderName.equals(decoderInfo.a)) {
                    Logger.debug("MediaCodecSelector", "Forcing decoder " + preferredDecoderName + " for mimetype " + mimeType);
                    return decoderInfo;
                }
            }
            Logger.notice("MediaCodecSelector", "Preferred decoder " + preferredDecoderName + " for mimetype " + mimeType + " is not found");
        }

        return null;
    }

    @Override
    public com.google.android.exoplayer2.mediacodec.e_2 a() throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.o();
    }

    @Override
    public List<com.google.android.exoplayer2.mediacodec.e_2> b(String mimeType, com.google.android.exoplayer2.b0 format, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        List<com.google.android.exoplayer2.mediacodec.e_2> applicableDecoders = MediaCodecUtil.j(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);

        if (applicableDecoders != null && !applicableDecoders.isEmpty()) {
            final com.google.android.exoplayer2.mediacodec.e_2 preferredDecoder = findPreferredDecoder(applicableDecoders, mimeType);
            // A found preference replaces the whole list with that one decoder, so no other
            // decoder remains for that query.
            if (preferredDecoder != null) {
                applicableDecoders = Arrays.asList(preferredDecoder);
            }
            // In decoder mode 1 only video decoders that support the format are kept
            if (com.google.android.exoplayer2.util.q.o(mimeType) &&
                    decoderMode == 1) {
                final List<com.google.android.exoplayer2.mediacodec.e_2> list = new ArrayList<>();

                // With a null format nothing is added, so mode 1 returns an empty list for video.
                if (format != null) {
                    for (int i = 0; i < applicableDecoders.size(); i++) {
                        com.google.android.exoplayer2.mediacodec.e_2 decoderInfo = applicableDecoders.get(i);
                        if (decoderInfo.k(format)) {
                            list.add(applicableDecoders.get(i));
                        }
                    }
                }
                applicableDecoders = list;
            }
        }

        // Example: mode 1, a video MIME type and a null format give an empty list here, which is
        // logged and then returned.
        if (applicableDecoders == null || applicableDecoders.isEmpty()) {
            Logger.warning("MediaCodecSelector", "Not found codec for stream mimetype = " + mimeType +
                    ", format = " + format + ", secure = " + requiresSecureDecoder);
        }

        return applicableDecoders == null ? Collections.<com.google.android.exoplayer2.mediacodec.e_2>emptyList() : applicableDecoders;
    }

    /**
     * Each call replaces all earlier overrides: both dedicated preferences and the map are reset
     * first, so an empty list clears everything. The keys video and audio set the dedicated
     * preferences; any other key is a MIME type in the map, where a null value removes it and a
     * later duplicate key wins. overrides must not be null.
     */
    public void setPreferredDecoders(List<ParcelableStringPair> overrides) {
        this.preferredVideoDecoder = null;
        this.preferredAudioDecoder = null;
        if (preferredDecoders != null) {
            preferredDecoders.clear();
        }
        if (!overrides.isEmpty()) {
            if (preferredDecoders == null) {
                preferredDecoders = new HashMap<>();
            }
            for (ParcelableStringPair next : overrides) {
                if ("video".equals(next.first)) {
                    preferredVideoDecoder = next.second;
                } else if ("audio".equals(next.first)) {
                    preferredAudioDecoder = next.second;
                } else {
                    if (next.second == null) {
                        preferredDecoders.remove(next.first);
                    } else {
                        preferredDecoders.put(next.first, next.second);
                    }
                }
            }
        }
    }

    public void setDecoderMode(int decoderMode) {
        this.decoderMode = decoderMode;
    }
}
