// Stand-in for the locale helper's LanguageSetting (com.akexorcist:localization, not served by any
// registry), under the obfuscated name the code uses; written from its callers.
package d.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's chosen language, kept in SharedPreferences, and the means to apply it to resources.
 * Without a chosen language, the default one set by {@link c_2} is used.
 */
public final class a_2 {
    private static final String PREFERENCES = "localization_preferences";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT_LANGUAGE = "default_language";

    /** Static members only. */
    private a_2() {
    }

    /** LanguageSetting.setLanguage: stores the chosen language and applies it to the context. */
    public static void g(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        apply(context.getResources(), locale);
    }

    /** LanguageSetting.getLanguage: the chosen language, else the default, else the device's. */
    public static Locale b(Context context) {
        SharedPreferences preferences = preferences(context);
        String tag = preferences.getString(KEY_LANGUAGE, preferences.getString(KEY_DEFAULT_LANGUAGE, null));
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /** Stores the language used while none was chosen. */
    static void setDefaultLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_DEFAULT_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** Sets the locale on the resources' configuration when it is not already the one. */
    static Resources apply(Resources resources, Locale locale) {
        Configuration current = resources.getConfiguration();
        if (!locale.equals(current.getLocales().get(0))) {
            Configuration updated = new Configuration(current);
            updated.setLocale(locale);
            resources.updateConfiguration(updated, resources.getDisplayMetrics());
        }
        return resources;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
