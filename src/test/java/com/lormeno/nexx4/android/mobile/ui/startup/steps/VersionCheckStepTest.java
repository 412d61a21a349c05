/*
 * Raises the required app version in the running StandInServer's store before launch. The test
 * then checks that the startup stops at the invalid-version dialog, whose button starts the store
 * page and finishes the activity. The app is launched only after the requirement is set, so the
 * version check already sees it.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;

/** The version check, the start's second step, against the stand-in's /version. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VersionCheckStepTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A build older than the required version stops the start with a dialog that leads to the store page. */
    @Test
    public void olderBuildStopsAtTheInvalidVersionDialog() throws Exception {
        Application app = LocalApp.start();
        // Set before SignIn.launch so the check made during startup already sees a minimum of 2,
        // which this build is below.
        StandInServer.running().store().minimumAppVersion = 2;
        SignIn start = SignIn.launch();
        // The dialog shows that startup stopped at the version check.
        start.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's startActivity and finish before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The started intent views the market details URI for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(start.top().get().isFinishing());
        // StartupActivity is the only activity opened, so no later onboarding step ran.
        assertEquals(List.of(StartupActivity.class), start.opened());
    }
}
