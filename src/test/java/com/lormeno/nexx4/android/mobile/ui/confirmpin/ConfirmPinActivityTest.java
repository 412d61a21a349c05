/*
 * Opens Settings and taps Profiles so the master PIN prompt appears. It then enters a wrong PIN
 * three times, checking the count in the error text, and finally checks the blocked state that
 * follows.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The master PIN prompt, as Settings opens it before the profiles, against the stand-in's PIN check. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfirmPinActivityTest {

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Each wrong PIN counts an attempt; the last allowed one (3 in the app config) hides the field for 5 minutes. */
    @Test
    public void wrongPinsBlockTheEntry() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        Activity settings = Tabs.open(start, HomeMenuTab.Settings);
        start.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), "Profiles") != null);
        Tabs.click(Tabs.withText(settings.getWindow().getDecorView(), "Profiles"));
        Activity prompt = start.until(ConfirmPinActivity.class).get();
        TextView pin = prompt.findViewById(R.id.edittext_masterpincode_pincode);
        TextView error = prompt.findViewById(R.id.textview_confirmpincode_error);

        for (int attempt = 1; attempt <= 3; attempt++) {
            // Each attempt waits for the field to be shown and emptied again, so a new PIN is not
            // typed while the previous one is still being handled.
            start.waitFor(() -> pin.isShown() && pin.getText().length() == 0);
            pin.setText("1111");
            // For attempt 2, this expects "(attempt 2 of 3)" somewhere in the error text.
            String counted = "(attempt " + attempt + " of 3)";
            start.waitFor(() -> error.getText().toString().contains(counted));
        }

        start.waitFor(() -> prompt.findViewById(R.id.textview_confirmpincode_blocked).isShown());
        // The blocked message is formatted with "5", the number of blocked minutes.
        assertEquals(prompt.getString(R.string.popup_masterpin_entry_blocked, "5"),
                ((TextView) prompt.findViewById(R.id.textview_confirmpincode_blocked)).getText().toString());
        // The PIN entry view must be GONE, so it takes no space while entry is blocked.
        assertEquals(View.GONE, prompt.findViewById(R.id.pincodeview_confirmpincode_pincode).getVisibility());
    }
}
