package com.branovex.utils;

import java.util.Locale;

/**
 * Readable names for the codec strings of tracks.
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    /**
     * A short name for an RFC 6381 codec string or a MIME type, e.g. "mp4a.40.2" gives "AAC" and
     * "ec-3" gives "E-AC-3". Unknown codecs are returned as given, and null gives null.
     */
    public static String getCodecName(String codec) {
        if (codec == null) {
            return null;
        }
        String lower = codec.trim().toLowerCase(Locale.ENGLISH);
        if (lower.startsWith("mp4a") || lower.equals("audio/mp4a-latm") || lower.equals("audio/aac")) {
            return "AAC";
        }
        if (lower.startsWith("ec-3") || lower.startsWith("ec+3") || lower.equals("audio/eac3")) {
            return "E-AC-3";
        }
        if (lower.startsWith("ac-3") || lower.equals("audio/ac3")) {
            return "AC-3";
        }
        if (lower.startsWith("ac-4") || lower.equals("audio/ac4")) {
            return "AC-4";
        }
        if (lower.startsWith("dts") || lower.startsWith("audio/vnd.dts")) {
            return "DTS";
        }
        if (lower.startsWith("opus") || lower.equals("audio/opus")) {
            return "Opus";
        }
        if (lower.startsWith("vorbis") || lower.equals("audio/vorbis")) {
            return "Vorbis";
        }
        if (lower.startsWith("flac") || lower.equals("audio/flac")) {
            return "FLAC";
        }
        if (lower.equals("mp3") || lower.equals("audio/mpeg")) {
            return "MP3";
        }
        return codec;
    }
}
