/*
 * Puts the household over its device limit before sign-in, then follows the registration dialog
 * into DeviceManagementActivity. There the test removes the old device with the master PIN and
 * registers this phone. The checks go to the household's device list in the running
 * StandInServer's store. The test waits on that list between steps, so each UI action is followed
 * by the change it makes on the server.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.time.Instant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The device registration over the household's device limit, and the device-management screen it leads to. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeviceManagementActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** At the limit, the user removes another device (confirmed with the master PIN) and this one registers. */
    @Test
    public void removingADeviceLetsThisOneRegister() throws Exception {
        LocalApp.start();
        Model.Household household = StandInServer.running().store().household;
        // The extra device is added straight to the store; its name is what the list row is
        // matched against below.
        Model.Device old = new Model.Device();
        old.id = "phone-old";
        old.name = "Old phone";
        old.deviceType = "ANDROID_PHONE";
        old.languageId = "lang-ell";
        old.renameable = false;
        old.registrationTime = Instant.parse("2024-01-01T00:00:00Z");
        household.devices.add(old);
        // With one device already registered plus Old phone and a limit of 1, registering this
        // phone exceeds the limit.
        household.maxNumberOfUnmanagedDevices = 1;
        SignIn start = SignIn.launch();
        // Next on the language screen starts the registration, which over the limit shows a
        // dialog; its positive button leads to device management.
        start.until(LanguageActivity.class).get().findViewById(R.id.bottom_bar_btn_right).performClick();
        start.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ActivityController<DeviceManagementActivity> screen = start.until(DeviceManagementActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_devices);
        // Two rows are listed, and index 1 is checked to be Old phone before it is chosen.
        start.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Old phone", ((TextView) list.getChildAt(1).findViewById(R.id.devmanagement_device_name_txt)).getText().toString());
        // Clicking the row shows an AlertDialog; its positive button opens ConfirmPinActivity.
        list.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityController<ConfirmPinActivity> pin = start.until(ConfirmPinActivity.class);
        ((TextView) pin.get().findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        // The removal is confirmed in the store itself before the test goes on.
        start.waitFor(() -> household.devices.stream().noneMatch(d -> d.id.equals("phone-old")));

        // Next on device management now registers this phone and moves on to terms and conditions.
        start.until(DeviceManagementActivity.class).get().findViewById(R.id.bottom_bar_btn_right).performClick();
        start.until(TermsAndConditionsActivity.class);
        // The one device from before plus this phone, with Old phone gone, gives 2.
        assertEquals(2, household.devices.size());
        assertNull(household.devices.stream().filter(d -> d.id.equals("phone-old")).findAny().orElse(null));
    }
}
