// Stand-in for the locale helper's LocalizationActivityDelegate (com.akexorcist:localization, not
// served by any registry), under the obfuscated name the code uses; written from ActivityBase.
package d.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gives an activity the app's language (see {@link a_2}) and recreates it when the language was
 * changed while it was in the background.
 */
public final class b_2 {
    private final Activity activity;
    private final List<f_2> listeners = new ArrayList<>();
    private Locale createdLocale;

    /** A delegate for the activity. */
    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** addOnLocaleChangedListener. */
    public void c(f_2 listener) {
        listeners.add(listener);
    }

    /** onCreate: remembers the language the activity is created in. */
    public void k() {
        createdLocale = a_2.b(activity);
    }

    /** onResume: recreates the activity when the language changed since it was created. */
    public void l(Context context) {
        Locale locale = a_2.b(context);
        if (createdLocale != null && !createdLocale.equals(locale)) {
            for (f_2 listener : listeners) {
                listener.n();
            }
            createdLocale = locale;
            activity.recreate();
            for (f_2 listener : listeners) {
                listener.i();
            }
        }
    }

    /** The override configuration that sets the app's language, for attachBaseContext. */
    public Configuration p(Context base) {
        Configuration configuration = new Configuration();
        configuration.setLocale(a_2.b(base));
        return configuration;
    }

    /** getApplicationContext: the application context, its resources set to the app's language. */
    public Context g(Context applicationContext) {
        a_2.apply(applicationContext.getResources(), a_2.b(applicationContext));
        return applicationContext;
    }

    /** getResources: the activity's resources, set to the app's language. */
    public Resources h(Resources resources) {
        return a_2.apply(resources, a_2.b(activity));
    }
}
