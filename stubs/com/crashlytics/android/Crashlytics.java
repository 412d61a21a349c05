// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served by any
// registry). A crash-reporting service is not rebuilt: every call is accepted and reports nothing.
package com.crashlytics.android;

/**
 * The static Crashlytics API the player's log connection calls; nothing leaves the device.
 */
public final class Crashlytics {

    /** Static members only. */
    private Crashlytics() {
    }

    /** Crashlytics.log: adds a line to the next crash report. */
    public static void R(String message) {
    }

    /** Sets a boolean custom key. */
    public static void setBool(String key, boolean value) {
    }

    /** Sets a string custom key. */
    public static void setString(String key, String value) {
    }

    /** Sets an int custom key. */
    public static void setInt(String key, int value) {
    }

    /** Sets a double custom key. */
    public static void setDouble(String key, double value) {
    }

    /** Records a non-fatal exception. */
    public static void logException(Throwable throwable) {
    }
}
