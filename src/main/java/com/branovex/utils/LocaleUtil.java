package com.branovex.utils;

import java.util.Locale;

/**
 * Turns the language tags found in manifests into locales.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * Accepts BCP 47 tags ("en-US") as well as the underscore form ("en_US") and bare language
     * codes of two or three letters ("de", "deu").
     */
    public static Locale toLocale(String language) {
        return Locale.forLanguageTag(language.replace('_', '-'));
    }
}
