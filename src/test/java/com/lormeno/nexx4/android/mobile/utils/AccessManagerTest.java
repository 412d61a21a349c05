package com.lormeno.nexx4.android.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.type.ProfileScope;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinState;

import gr.wind.windvision.LocalApp;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The PIN lockout of the program's AccessManager, with the stand-in's app config (3 attempts, 5 minutes). The
 * lockout reads the wall clock (Clock.getDate() is new Date()), so the tests let time pass by moving the stored
 * lockout time back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessManagerTest {
    private static final String WRONG_PIN = "1111";
    private Application app;
    private AccessManager accessManager;

    @Before
    public void startApp() throws Exception {
        app = LocalApp.start();
        AppComponent component = ((Nexx4App) app).getAppComponent();
        // the app config, as the startup's AppConfigStep stores it
        component.getSettingsProvider().setAppConfig(component.getUserStore().loadAppConfig(false).blockingGet());
        accessManager = component.getAccessManager();
    }

    @After
    public void stopApp() {
        LocalApp.stop();
    }

    /** The last allowed wrong PIN blocks for the configured minutes; once they have passed, block and count reset. */
    @Test
    public void wrongPinsBlockUntilTheLockoutMinutesHavePassed() {
        assertFalse(accessManager.verifyPin(false, WRONG_PIN, ProfileScope.PROFILE).isBlocked());
        assertFalse(accessManager.verifyPin(false, WRONG_PIN, ProfileScope.PROFILE).isBlocked());
        ConfirmPinState third = accessManager.verifyPin(false, WRONG_PIN, ProfileScope.PROFILE);
        assertTrue(third.isBlocked());
        assertEquals(5, third.getRemainingBlockedMinutes());

        passMinutes("profile_accessmanager_preferences", 4);
        ConfirmPinState stillBlocked = accessManager.checkLockout(ProfileScope.PROFILE);
        passMinutes("profile_accessmanager_preferences", 1);
        ConfirmPinState released = accessManager.checkLockout(ProfileScope.PROFILE);

        assertTrue(stillBlocked.isBlocked());
        assertEquals(1, stillBlocked.getRemainingBlockedMinutes());
        assertFalse(released.isBlocked());
        assertEquals(0, released.getErrorCount());
    }

    /** Entries shorter than a PIN don't count, the master PIN counts apart, and a right PIN clears its count. */
    @Test
    public void onlyFullWrongPinsCountPerScopeUntilARightOne() {
        assertEquals(0, accessManager.verifyPin(false, "11", ProfileScope.MASTER).getErrorCount());
        assertEquals(1, accessManager.verifyPin(false, WRONG_PIN, ProfileScope.MASTER).getErrorCount());
        assertEquals(0, accessManager.checkLockout(ProfileScope.PROFILE).getErrorCount());
        assertEquals(0, accessManager.verifyPin(true, "4321", ProfileScope.MASTER).getErrorCount());
        assertEquals(0, accessManager.checkLockout(ProfileScope.MASTER).getErrorCount());
    }

    /** Moves every lockout time stored in the given preferences back by the given minutes. */
    private void passMinutes(String preferences, int minutes) {
        SharedPreferences stored = app.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = stored.edit();
        for (Map.Entry<String, ?> entry : stored.getAll().entrySet()) {
            if (entry.getKey().endsWith("LOCKED_OUT_TIME") && (Long) entry.getValue() != 0) {
                editor.putLong(entry.getKey(), (Long) entry.getValue() - minutes * 60_000L);
            }
        }
        editor.commit();
    }
}
