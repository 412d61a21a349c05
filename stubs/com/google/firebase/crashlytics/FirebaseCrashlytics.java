// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics), a remote
// crash-reporting service: a plain local stand-in of the called members that keeps the custom
// keys and writes recorded exceptions to the device log only.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash-report metadata and non-fatal exception recording.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    /**
     * The per-process instance.
     */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Sets a string key attached to later reports.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /**
     * Sets an int key attached to later reports.
     */
    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    /**
     * Sets the user id attached to later reports.
     */
    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /**
     * Records a non-fatal exception with the current keys.
     */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.w(TAG, "non-fatal for user " + userId + " " + customKeys, throwable);
    }
}
