/*
 * Drives the onboarding to TermsAndConditionsActivity and checks the household's agreement flag in
 * the running StandInServer's store after each button. The test reads the flag after the left
 * button and again after the right one. It reads it the second time only once
 * MasterPincodeActivity is reached.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The terms-and-conditions screen of the onboarding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TermsAndConditionsActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Disagree only explains; Agree records the household's agreement and goes on to the master PIN. */
    @Test
    public void agreeRecordsTheAgreement() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<TermsAndConditionsActivity> screen = start.until(TermsAndConditionsActivity.class);
        Model.Household household = StandInServer.running().store().household;

        // The left button shows a dialog and leaves the agreement false.
        screen.get().findViewById(R.id.bottom_bar_button_left).performClick();
        start.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(household.agreedToTermsAndConditions);

        // The dialog is dismissed before the right button is pressed.
        ShadowDialog.getLatestDialog().dismiss();
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // Leaving the screen and then reaching MasterPincodeActivity marks the agreement as saved.
        start.waitFor(() -> start.top() != screen);
        start.until(MasterPincodeActivity.class);
        assertTrue(household.agreedToTermsAndConditions);
    }
}
