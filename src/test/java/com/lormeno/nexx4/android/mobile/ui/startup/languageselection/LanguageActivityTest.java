/*
 * Drives the onboarding to LanguageActivity and picks a language by its row title. One test checks
 * the app's locale and the language of the device registered next. The other checks that the
 * following screen's text comes from the Greek resources. Registration happens when Next is
 * pressed, so the store's device list is measured before that click.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The UI-language screen, then the device registration that follows it (deviceManagement, under the limit). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanguageActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The chosen language becomes the app's, and this device registers with the stand-in in that language. */
    @Test
    public void chosenLanguageIsTheAppsAndTheRegisteredDevicesLanguage() throws Exception {
        // The Application is kept to read its configuration's locale after the switch.
        Application app = LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<LanguageActivity> screen = start.until(LanguageActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_languages_communities);
        // Two language rows are expected before the search by title.
        start.waitFor(() -> list.getChildCount() == 2);
        List<Model.Device> devices = StandInServer.running().store().household.devices;
        // devices is the store's list itself, and its size before Next marks the index where the
        // new device will be appended.
        int registered = devices.size();

        // The row is matched by its title rather than by position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.textview_languages_languagetitle)).getText().equals("English")) {
                item.performClick();
            }
        }
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // Leaving the screen and reaching terms and conditions means registration has finished.
        start.waitFor(() -> start.top() != screen);
        start.until(TermsAndConditionsActivity.class);

        // The first locale of the app's configuration must now be English.
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Exactly one device was added, at the recorded index, and it carries lang-eng.
        assertEquals(registered + 1, devices.size());
        assertEquals("lang-eng", devices.get(registered).languageId);
    }

    /** Choosing Ελληνικά shows the next screen in Greek (values-el). */
    @Test
    public void greekShowsTheNextScreenInGreek() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<LanguageActivity> screen = start.until(LanguageActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_languages_communities);
        start.waitFor(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.textview_languages_languagetitle)).getText().equals("Ελληνικά")) {
                list.getChildAt(i).performClick();
            }
        }
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // The next screen is created after the language change, so its text comes from the
        // resources for that language.
        start.waitFor(() -> start.top() != screen);

        TermsAndConditionsActivity terms = start.until(TermsAndConditionsActivity.class).get();
        // The title must be the Greek text; English here means the locale switch did not reach the
        // new activity.
        assertEquals("Όροι και προϋποθέσεις",
                ((TextView) terms.findViewById(R.id.textview_initialsetup_title)).getText().toString());
    }
}
