package com.branovex.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MIME types and readable names for the codec strings of tracks.
 */
public final class MimeTypes {

    /**
     * Audio MIME type by RFC 6381 codec string (lower case), e.g. "ec-3" maps to "audio/eac3" and
     * "dtsh" to "audio/vnd.dts.hd".
     */
    public static final Map<String, String> CODEC_TO_MIME_TYPE;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("mp4a.40.2", "audio/mp4a-latm");
        map.put("mp4a.40.5", "audio/mp4a-latm");
        map.put("mp4a.40.29", "audio/mp4a-latm");
        map.put("mp4a.40.34", "audio/mpeg");
        map.put("ac-3", "audio/ac3");
        map.put("ec-3", "audio/eac3");
        map.put("ec+3", "audio/eac3-joc");
        map.put("ac-4", "audio/ac4");
        map.put("dtsc", "audio/vnd.dts");
        map.put("dtse", "audio/vnd.dts.hd;profile=lbr");
        map.put("dtsh", "audio/vnd.dts.hd");
        map.put("dtsl", "audio/vnd.dts.hd");
        map.put("opus", "audio/opus");
        map.put("vorbis", "audio/vorbis");
        map.put("flac", "audio/flac");
        map.put("mp3", "audio/mpeg");
        CODEC_TO_MIME_TYPE = Collections.unmodifiableMap(map);
    }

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
        String mimeType = CODEC_TO_MIME_TYPE.containsKey(lower) ? CODEC_TO_MIME_TYPE.get(lower) : lower;
        switch (mimeType) {
            case "audio/mp4a-latm":
            case "audio/aac":
                return "AAC";
            case "audio/eac3":
            case "audio/eac3-joc":
                return "E-AC-3";
            case "audio/ac3":
                return "AC-3";
            case "audio/ac4":
                return "AC-4";
            case "audio/vnd.dts":
            case "audio/vnd.dts.hd":
            case "audio/vnd.dts.hd;profile=lbr":
                return "DTS";
            case "audio/opus":
                return "Opus";
            case "audio/vorbis":
                return "Vorbis";
            case "audio/flac":
                return "FLAC";
            case "audio/mpeg":
                return "MP3";
            default:
                return codec;
        }
    }
}
