// Bridge: obfuscated name app.resources.CustomActivityOnCrash over the served library
// CustomActivityOnCrash 2.3.0 (cat.ereza.customactivityoncrash.CustomActivityOnCrash).
package app.resources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.a.a.h.CaocConfig;

/**
 * The crash library's statics under the obfuscated names the error screen calls.
 */
public final class CustomActivityOnCrash {

    private CustomActivityOnCrash() {
    }

    /**
     * getStackTraceFromIntent.
     */
    public static String B(Intent intent) {
        return cat.ereza.customactivityoncrash.CustomActivityOnCrash.getStackTraceFromIntent(intent);
    }

    /**
     * getConfigFromIntent; null when the intent carries no configuration.
     */
    public static CaocConfig v(Intent intent) {
        cat.ereza.customactivityoncrash.config.CaocConfig config =
                cat.ereza.customactivityoncrash.CustomActivityOnCrash.getConfigFromIntent(intent);
        return config == null ? null : new CaocConfig(config);
    }

    /**
     * restartApplication.
     */
    public static void J(Activity activity, CaocConfig config) {
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.restartApplication(activity, config.unwrap());
    }

    /**
     * getAllErrorDetailsFromIntent.
     */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        return cat.ereza.customactivityoncrash.CustomActivityOnCrash.getAllErrorDetailsFromIntent(context, intent);
    }
}
