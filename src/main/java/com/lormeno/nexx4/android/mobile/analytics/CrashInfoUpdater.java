/*
 * Copies the device name, the user agent string and the current profile and household ids into
 * Crashlytics custom keys, and sets the Crashlytics user id to the household id. updateInfo reads
 * the state holder at call time, so the keys reflect the session only as of the last call.
 */
package com.lormeno.nexx4.android.mobile.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.utils.UserAgent;

import d.k.a.l_2;
import timber.log.Timber;

/**
 * Class used to update device and user info in Crashlytics
 */
public class CrashInfoUpdater {
    private final SettingsProvider deviceInfo;
    private final l_2<AppState> stateHolder;

    public CrashInfoUpdater(SettingsProvider deviceInfo, l_2<AppState> stateHolder) {
        this.deviceInfo = deviceInfo;
        this.stateHolder = stateHolder;
    }

    /**
     * Updates metadata, which is saved as custom keys in Crashlytics for each issue.
     */
    public void updateInfo() {
        Timber.d("updateInfo()");
        setCrashKey("device-id", deviceInfo.getDeviceName());
        setCrashKey("lormeno-user-agent", UserAgent.getUserAgent());

        // The device keys above are already written before this lookup, so a failure here leaves
        // them set without the session ids.
        UserSession userSession = stateHolder.getState().getUserState();
        setCrashKey("profile-id", userSession.getProfileId());
        setCrashKey("household-id", userSession.getHouseholdId());
        // Only the user id gets an empty-string fallback for a null household id; the custom key
        // on the line above receives the value unchanged.
        FirebaseCrashlytics.getInstance().setUserId(userSession.getHouseholdId() != null ? userSession.getHouseholdId() : "");
    }

    private void setCrashKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
