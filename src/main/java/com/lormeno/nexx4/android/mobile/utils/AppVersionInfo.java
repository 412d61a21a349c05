/*
 * Reads the running app's own version name and version code from the package manager. Both getters
 * catch NameNotFoundException, log it only when DebugFlags.loggingEnabled is set, and pass the
 * result to StringUtils.defaultIfEmpty, which receives null when the lookup fails.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppVersionInfo {

    private final Context context;

    public AppVersionInfo(Context context) {
        this.context = context;
    }

    public final String getVersionName() {
        String retVal = null;
        try {
            retVal = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            if (DebugFlags.loggingEnabled) {
                Log.e("EasyDeviceInfo", "Name Not Found Exception", e);
            }
        }
        return StringUtils.defaultIfEmpty(retVal);
    }

    public final String getVersionCode() {
        String retVal = null;
        try {
            // The integer code becomes text, for example 42 becomes "42"; when the lookup throws,
            // retVal stays null.
            retVal = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            if (DebugFlags.loggingEnabled) {
                Log.e("EasyDeviceInfo", "Name Not Found Exception", e);
            }
        }
        return StringUtils.defaultIfEmpty(retVal);
    }
}
