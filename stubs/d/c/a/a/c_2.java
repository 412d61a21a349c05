// Stand-in for the locale helper's LocalizationApplicationDelegate (com.akexorcist:localization, not
// served by any registry), under the obfuscated name the code uses; written from the Application.
package d.c.a.a;

import android.content.Context;

import java.util.Locale;

/**
 * Applies the app's language (see {@link a_2}) to the Application's resources.
 */
public final class c_2 {

    /** Made once per Application. */
    public c_2() {
    }

    /** setDefaultLanguage: the language used while none was chosen. */
    public void d(Context context, Locale locale) {
        a_2.setDefaultLanguage(context, locale);
    }

    /** attachBaseContext: the base context, its resources set to the app's language. */
    public Context a(Context base) {
        a_2.apply(base.getResources(), a_2.b(base));
        return base;
    }

    /** getApplicationContext: the application context, its resources set to the app's language. */
    public Context b(Context applicationContext) {
        a_2.apply(applicationContext.getResources(), a_2.b(applicationContext));
        return applicationContext;
    }

    /** onConfigurationChanged: sets the app's language again over the system's new one. */
    public void c(Context context) {
        a_2.apply(context.getResources(), a_2.b(context));
    }
}
