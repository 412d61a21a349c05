/*
 * Drives the onboarding to MasterPincodeActivity and types PIN entries into its single field,
 * checking the mismatch alert and the household's stored master PIN. The screen consumes each
 * entry on its own, with no button pressed, and empties the field before accepting the next one.
 * The test reads the store once AllowedToSeeActivity, the next screen, is reached.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeActivity;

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

/** The master-PIN screen of the onboarding: the PIN typed twice. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MasterPincodeActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Two different entries are refused with an alert; two equal ones become the household's master PIN. */
    @Test
    public void equalEntriesBecomeTheMasterPin() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<MasterPincodeActivity> screen = start.until(MasterPincodeActivity.class);
        TextView pin = screen.get().findViewById(R.id.edittext_masterpincode_pincode);
        Model.Household household = StandInServer.running().store().household;

        // 2580 then 1111 differ, so an alert is shown; 2580 then 2580 match and become the PIN.
        for (String entry : new String[] {"2580", "1111", "2580", "2580"}) {
            // Waiting for the empty field before each entry keeps entries from running together.
            start.waitFor(() -> pin.getText().length() == 0);
            pin.setText(entry);
            if (entry.equals("1111")) {
                start.waitFor(() -> ShadowDialog.getLatestDialog() != null);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                // Dismissing the alert lets the next pair of entries begin.
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        start.waitFor(() -> start.top() != screen);
        start.until(AllowedToSeeActivity.class);

        // Only the matching pair is stored; the refused 1111 leaves no trace.
        assertEquals("2580", household.masterPincode);
        assertNotNull(household.masterPincodeStepCompleted);
    }
}
