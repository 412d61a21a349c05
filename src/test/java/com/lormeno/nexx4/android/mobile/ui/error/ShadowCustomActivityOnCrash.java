package com.lormeno.nexx4.android.mobile.ui.error;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for the served crash library: ending the crashed process is the device's part, so the kill
 * that follows the crash screen's start is counted instead of ending the test JVM.
 */
@Implements(className = "cat.ereza.customactivityoncrash.CustomActivityOnCrash", isInAndroidSdk = false)
public class ShadowCustomActivityOnCrash {

    /** How many times the library asked to end the process. */
    public static int kills;

    /** Counts the kill; the process (the test JVM) lives on. */
    @Implementation
    protected static void killCurrentProcess() {
        kills++;
    }
}
