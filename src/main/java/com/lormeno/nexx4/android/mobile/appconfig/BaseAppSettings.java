/*
 * Abstract base holding defaults shared by the settings: the fallback server environment, the
 * choice of locale, the base URL, and fixed feature flags.
 */
package com.lormeno.nexx4.android.mobile.appconfig;

import java.util.Locale;

public abstract class BaseAppSettings implements SettingsProvider {

    /**
     * Used by getSelectedEnvironment when no environment has been stored.
     */
    ServerEnvironment defaultEnvironment = ServerEnvironment.WIND_PROD;

    @Override
    public Locale getAppLocale(Locale userSelectedLocale) {
        // Only the language is compared, so any locale with language el is returned unchanged,
        // whatever its country; every other locale gives English.
        Locale defaultLocale = new Locale("el", "gr");
        if (userSelectedLocale.getLanguage().equals(defaultLocale.getLanguage())) {
            return userSelectedLocale;
        }
        return Locale.ENGLISH;
    }

    @Override
    public String getBaseUrl() {
        return "wind";
    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }

    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    @Override
    public boolean isKidsModeEnabled() {
        return false;
    }

}
