// Stand-in for ExoPlayer 2.11 util.Util under its obfuscated name f0 (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public final class f0 {

    /** The platform's SDK level. */
    public static final int a = Build.VERSION.SDK_INT;

    /** Three-letter ISO 639-2 codes mapped to their two-letter ISO 639-1 code, built on first use. */
    private static Map<String, String> iso3ToIso2;

    private f0() {
    }

    /** Null-safe equality of two objects. */
    public static boolean b(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    /** True for a URI without scheme or with the "file" scheme. */
    public static boolean Z(Uri uri) {
        return Util.isLocalFileUri(uri);
    }

    /** The media duration played out in playoutDuration at the given speed. */
    public static long Q(long playoutDuration, float speed) {
        if (speed == 1f) {
            return playoutDuration;
        }
        return Math.round((double) playoutDuration * speed);
    }

    /** Lower-cases a language tag, uses "-" as separator and shortens a three-letter code to two letters. */
    public static String e0(String language) {
        if (language == null) {
            return null;
        }
        String tag = y0(language.replace('_', '-'));
        if (tag.isEmpty() || "und".equals(tag)) {
            return tag;
        }
        int dash = tag.indexOf('-');
        String main = dash < 0 ? tag : tag.substring(0, dash);
        String shortCode = main.length() == 3 ? iso3Map().get(main) : null;
        if (shortCode == null) {
            return tag;
        }
        return dash < 0 ? shortCode : shortCode + tag.substring(dash);
    }

    /** Decodes the whole array as UTF-8. */
    public static String x(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Lower-cases with the root locale; null stays null. */
    public static String y0(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }

    /** Builds the ISO 639-2 to ISO 639-1 map from the platform's locale data. */
    private static synchronized Map<String, String> iso3Map() {
        if (iso3ToIso2 == null) {
            Map<String, String> map = new HashMap<>();
            for (String code : Locale.getISOLanguages()) {
                try {
                    map.put(new Locale(code).getISO3Language(), code);
                } catch (MissingResourceException e) {
                    // No three-letter code for this language.
                }
            }
            iso3ToIso2 = map;
        }
        return iso3ToIso2;
    }
}
