// Stand-in for com.google.firebase:firebase-common (FirebaseApp). The served firebase-crashlytics
// 18.4.3 does not resolve cleanly next to firebase-analytics 17.4.0, and both are remote analytics
// and crash-reporting services, so the app gets this plain local stand-in: called members only.
package com.google.firebase;

import android.content.Context;

/**
 * The default app instance that the Firebase services hang off.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Initializes the default app once; later calls return the same instance.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /**
     * The application context the app was initialized with.
     */
    public Context getApplicationContext() {
        return applicationContext;
    }
}
