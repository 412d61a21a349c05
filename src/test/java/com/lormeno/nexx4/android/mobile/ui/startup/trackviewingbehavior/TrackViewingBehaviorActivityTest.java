/*
 * Drives the onboarding to TrackViewingBehaviorActivity and presses its right button. It then
 * checks the household's tracking flag and the privacy step's completion time in the running
 * StandInServer's store once QuickStartGuideActivity is reached.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lormeno.nexx4.android.mobile.ui.quickstartguide.QuickStartGuideActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The viewing-behaviour (privacy) screen of the onboarding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackViewingBehaviorActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Agree turns the household's tracking of viewing behaviour on and completes the privacy step. */
    @Test
    public void agreeTurnsTrackingOn() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<TrackViewingBehaviorActivity> screen = start.until(TrackViewingBehaviorActivity.class);
        Model.Household household = StandInServer.running().store().household;
        // The flag starts false, so the later true shows the button's effect.
        assertFalse(household.trackViewingBehaviour);

        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // Leaving the screen and reaching the quick start guide marks the save as finished before
        // the household is read.
        start.waitFor(() -> start.top() != screen);
        start.until(QuickStartGuideActivity.class);

        assertTrue(household.trackViewingBehaviour);
        // The privacy step's completion time is set along with the flag.
        assertNotNull(household.privacyStepCompleted);
    }
}
