/*
 * On registration, adds a new Crashlytics sink to LogHub. Each onRegister call adds another, so
 * every broadcast reaches Crashlytics once per registration.
 */
package com.branovex.plugins.crashlytics;

import com.branovex.android.PlayerPlugin;
import com.branovex.common.LogHub;
import com.branovex.utils.Logger;

public class CrashlyticsPlugin extends PlayerPlugin {

    @Override
    protected void onRegister() {
        Logger.info("CrashlyticsPlugin", "Registering Crashlytics reporter");
        LogHub.addConnection(new CrashlyticsLogConnection());
    }
}
