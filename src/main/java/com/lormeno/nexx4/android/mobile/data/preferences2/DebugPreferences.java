/*
 * Stores a server environment choice and a server-URL-remembered flag in the private
 * debug_preferences SharedPreferences file. The environment is saved by its enum name and read
 * back through valueOf, and an unset key gives null. Writes use commit(), which saves
 * synchronously before returning.
 */
package com.lormeno.nexx4.android.mobile.data.preferences2;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;

/**
 * Holds a preference store for items that are meant to be used by developers/testers (i.e. not end users) only.
 */
public class DebugPreferences {

    private final SharedPreferences preferences;

    public DebugPreferences(Context context) {
        preferences = context.getSharedPreferences("debug_preferences", Context.MODE_PRIVATE);
    }

    public ServerEnvironment getEnvironmentConfig() {
        String value = preferences.getString("DEBUG_ENVIRONMENT_CONFIG", null);
        if (value == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException if the stored name matches no ServerEnvironment
        // constant.
        return ServerEnvironment.valueOf(value);
    }

    public void setServerUrlRemembered(boolean serverUrlRemembered) {
        preferences.edit().putBoolean("DEBUG_SERVER_URL_REMEMBERED", serverUrlRemembered).commit();
    }

    public void setEnvironmentConfig(ServerEnvironment environmentConfig) {
        // environmentConfig must be non-null, since name() is called on it.
        preferences.edit().putString("DEBUG_ENVIRONMENT_CONFIG", environmentConfig.name()).commit();
    }
}
