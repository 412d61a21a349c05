/*
 * Sends each LogConnection call to the static Crashlytics API: tagged messages go through
 * Crashlytics.R, errors through logException, and keyed values through the matching typed setter.
 */
package com.branovex.plugins.crashlytics;

import com.branovex.common.LogConnection;

public class CrashlyticsLogConnection implements LogConnection {
    private static String formatTag(String tag, String message) {
        // Tag "Net" and message "timeout" give "[Net] timeout"; a null tag or message is printed
        // as the text null.
        return String.format("[%s] %s", tag, message);
    }

    @Override
    public void logMessage(String tag, String message) {
        com.crashlytics.android.Crashlytics.R(formatTag(tag, message));
    }

    @Override
    public void logFlag(String key, boolean flag) {
        com.crashlytics.android.Crashlytics.setBool(key, flag);
    }

    @Override
    public void logText(String key, String text) {
        com.crashlytics.android.Crashlytics.setString(key, text);
    }

    @Override
    public void logError(Throwable throwable) {
        com.crashlytics.android.Crashlytics.logException(throwable);
    }

    @Override
    public void logInt(String key, int i) {
        com.crashlytics.android.Crashlytics.setInt(key, i);
    }

    @Override
    public void logDouble(String key, double d) {
        com.crashlytics.android.Crashlytics.setDouble(key, d);
    }
}
