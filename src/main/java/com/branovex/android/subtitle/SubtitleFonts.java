/*
 * Maps subtitle font family names and integer font types to Android Typefaces: resolveFamily
 * normalizes a name and looks it up in a generic-family table, getTypefaceForType serves types 0
 * to 7 from a static array that fills slots 4 to 7 from app assets on first request, and
 * deriveStyle turns a typeface into another style. All state is static and shared by every caller.
 */
package com.branovex.android.subtitle;

import android.content.Context;
import android.graphics.Typeface;

import com.branovex.utils.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SubtitleFonts {

    // Asset fonts (types 4 to 7) are loaded lazily on first use
    private static final Typeface[] fallbackTypefaces = new Typeface[]{
            Typeface.DEFAULT,
            Typeface.SANS_SERIF,
            Typeface.MONOSPACE,
            Typeface.SERIF,
            null,
            null,
            null,
            null
    };

    private static String texGyreCursorPath = "fonts/texgyrecursor/texgyrecursor-regular.otf";

    private static String marckScriptPath = "fonts/MarckScript/MarckScript-Regular.ttf";
    private static String lobsterTwoPath = "fonts/LobsterTwo/LobsterTwo-Regular.ttf";
    private static String uberlinPath = "fonts/Uberlin/Uberlin.ttf";

    /**
     * Style-variant cache consulted by deriveStyle, keyed first by base typeface and then by style
     * int.
     */
    private static Map<Typeface, Map<Integer, Typeface>> typefaceVariants = new HashMap<>();
    private static final Map<String, Integer> genericFamilyTypes;
    private static final Map<String, Typeface> customTypefaces;

    static {
        // Keys are lower case with whitespace removed, the form resolveFamily produces; several
        // spellings share a type, so both "monospacesansserif" and "monospacedsansserif" give 2.
        genericFamilyTypes = new HashMap<>();
        customTypefaces = new HashMap<>();

        genericFamilyTypes.put("default", 0);
        genericFamilyTypes.put("monospace", 2);
        genericFamilyTypes.put("sansserif", 1);
        genericFamilyTypes.put("serif", 3);
        genericFamilyTypes.put("monospacesansserif", 2);
        genericFamilyTypes.put("monospacedsansserif", 2);
        genericFamilyTypes.put("monospaceserif", 4);
        genericFamilyTypes.put("monospacedserif", 4);
        genericFamilyTypes.put("proportionalsansserif", 1);
        genericFamilyTypes.put("proportionalserif", 3);
        genericFamilyTypes.put("cursive", 6);
        genericFamilyTypes.put("casual", 5);
        genericFamilyTypes.put("smallcapitals", 7);
    }

    public static Typeface getTypefaceForType(int fontType, Context context) {
        // Types outside 0..7 are rejected; with eight slots, fontType 8 throws with a message
        // naming 7 as the upper bound.
        if (fontType < 0 || fontType >= fallbackTypefaces.length) {
            throw new IllegalArgumentException("Unknown font type: " + fontType + ". " +
                    "The font type needs to be 0 <= fontType <= " + (fallbackTypefaces.length - 1));
        }
        Typeface typeface = fallbackTypefaces[fontType];
        // A null slot means the asset font has not been loaded yet; the slot is filled at the end
        // of this block, so later calls return the cached typeface without loading again.
        if (typeface == null) {
            switch (fontType) {
                case 0:
                    typeface = Typeface.DEFAULT;
                    break;
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.MONOSPACE;
                    break;
                case 3:
                    typeface = Typeface.SERIF;
                    break;
                case 4:
                    typeface = loadAsset(context, texGyreCursorPath);
                    break;
                case 5:
                    typeface = loadAsset(context, marckScriptPath);
                    break;
                case 6:
                    typeface = loadAsset(context, lobsterTwoPath);
                    break;
                case 7:
                    typeface = loadAsset(context, uberlinPath);
                    break;
            }
            // A failed asset load leaves null, so Typeface.DEFAULT is stored instead and the load
            // is not retried on later calls.
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            fallbackTypefaces[fontType] = typeface;
        }

        return typeface;
    }

    public static Typeface resolveFamily(String fontFamily, Context context) {
        // Lower-cases with the default locale and strips every whitespace run, so "Sans Serif"
        // becomes "sansserif" and maps to type 1; fontFamily must be non-null.
        String normalizedFamilyName = fontFamily.toLowerCase(Locale.getDefault()).replaceAll("\\s+", "");

        Integer fontType = genericFamilyTypes.get(normalizedFamilyName);

        if (fontType != null) {
            return getTypefaceForType(fontType, context);
        }

        // Custom families are looked up by the raw name rather than the normalized one, so case
        // and spacing must match the key exactly.
        Typeface familyTypeface = customTypefaces.get(fontFamily);
        if (familyTypeface != null) {
            return familyTypeface;
        }

        Logger.warn("SubtitleFonts", "Unable to resolve font for family: " + fontFamily);

        return getTypefaceForType(0, context);
    }

    public static Typeface deriveStyle(Typeface from, int style) {
        if (from != null) {
            // A typeface already in the requested style is returned as is; otherwise a cached
            // variant is tried before Typeface.create, which with a null base yields the default
            // family in that style.
            if (from.getStyle() == style) {
                return from;
            }
            Map<Integer, Typeface> variants = typefaceVariants.get(from);
            if (variants != null) {
                Typeface typeface = variants.get(style);
                if (typeface != null) {
                    return typeface;
                }
            }
        }
        return Typeface.create(from, style);
    }

    private static Typeface loadAsset(Context context, String assetPath) {
        try {
            // Any exception, such as a missing asset, is logged and turned into null so
            // getTypefaceForType can substitute the default.
            return Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (Exception e) {
            Logger.error("SubtitleFonts", "Unable to load subtitle font from " + assetPath + ": " + e.getMessage(), e);
            return null;
        }
    }

}
