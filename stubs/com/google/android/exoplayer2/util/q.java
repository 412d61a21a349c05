// Stand-in for ExoPlayer 2.11 util.MimeTypes under its obfuscated name q (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.util;

import java.util.Locale;

public final class q {

    /** Codec string prefixes and the sample MIME type each one stands for. */
    private static final String[][] CODECS = {
        {"avc1", "video/avc"}, {"avc3", "video/avc"}, {"hev1", "video/hevc"}, {"hvc1", "video/hevc"},
        {"vp09", "video/x-vnd.on2.vp9"}, {"vp9", "video/x-vnd.on2.vp9"}, {"vp08", "video/x-vnd.on2.vp8"},
        {"vp8", "video/x-vnd.on2.vp8"}, {"av01", "video/av01"}, {"mp4v", "video/mp4v-es"},
        {"mp4a", "audio/mp4a-latm"}, {"ac-3", "audio/ac3"}, {"dac3", "audio/ac3"}, {"ec-3", "audio/eac3"},
        {"dec3", "audio/eac3"}, {"ac-4", "audio/ac4"}, {"opus", "audio/opus"}, {"vorbis", "audio/vorbis"},
        {"flac", "audio/flac"}, {"dtsc", "audio/vnd.dts"}, {"stpp", "application/ttml+xml"},
        {"wvtt", "text/vtt"},
    };

    private q() {
    }

    /** The sample MIME type of one codec string, or null when it is not known. */
    public static String k(String codec) {
        if (codec == null) {
            return null;
        }
        String lower = codec.trim().toLowerCase(Locale.ROOT);
        for (String[] entry : CODECS) {
            if (lower.startsWith(entry[0])) {
                return entry[1];
            }
        }
        return null;
    }

    /** The sample MIME type of the first video codec in a comma-separated codecs string, or null. */
    public static String e(String codecs) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            String mimeType = k(codec);
            if (o(mimeType)) {
                return mimeType;
            }
        }
        return null;
    }

    /** The track type (1 audio, 2 video, 3 text, 4 metadata, -1 unknown) of a sample MIME type. */
    public static int h(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (l(mimeType)) {
            return 1;
        }
        if (o(mimeType)) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/ttml+xml")
            || mimeType.equals("application/x-mp4-vtt") || mimeType.equals("application/cea-608")
            || mimeType.equals("application/x-mp4-cea-608") || mimeType.equals("application/cea-708")
            || mimeType.equals("application/dvbsubs") || mimeType.equals("application/x-subrip")
            || mimeType.equals("application/pgs") || mimeType.equals("application/x-quicktime-tx3g")) {
            return 3;
        }
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")
            || mimeType.equals("application/x-scte35")) {
            return 4;
        }
        return -1;
    }

    /** The track type of one codec string, as {@link #h(String)} gives it. */
    public static int j(String codec) {
        return h(k(codec));
    }

    /** True for an audio MIME type. */
    public static boolean l(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    /** True for an image MIME type, the type of thumbnail tracks. */
    public static boolean m(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    /** True for a video MIME type. */
    public static boolean o(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    /** The part of a MIME type before the slash, or null. */
    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash < 0 ? null : mimeType.substring(0, slash);
    }
}
