package com.lormeno.nexx4.android.mobile.utils;

import java.util.Locale;

/**
 * Locale helpers for requests that name the user's language.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The locale as a BCP 47 language tag (e.g. "en-US"), as an OAuth "ui_locales" value takes it;
     * null for a null locale.
     */
    public static String localeCode(Locale locale) {
        return locale != null ? locale.toLanguageTag() : null;
    }
}
