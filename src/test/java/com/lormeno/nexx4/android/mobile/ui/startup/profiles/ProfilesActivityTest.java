/*
 * Drives the onboarding to ProfilesActivity and opens the kids profile in ProfileEditActivity.
 * There the test picks a rating from the editor's dialog and checks that the rating is saved to
 * the profile held by the running StandInServer's store. Next on the profiles screen then
 * completes the age-rating step, and the test confirms this once TrackViewingBehaviorActivity is
 * reached.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorActivity;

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

/** The profiles screen and the profile editor it opens, shown while a profile has no age-rating step done. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfilesActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The editor saves a profile's parental rating to the stand-in; Next completes every profile's age-rating step. */
    @Test
    public void editorSavesTheRatingAndNextCompletesTheProfiles() throws Exception {
        LocalApp.start();
        Model.Profile family = StandInServer.running().store().household.profiles.get(0);
        Model.Profile kids = StandInServer.running().store().household.profiles.get(1);
        // Marking the family profile's step done leaves only the kids profile without it.
        family.ageRatingStepCompleted = Instant.now();
        SignIn start = SignIn.launch();
        ActivityController<ProfilesActivity> screen = start.until(ProfilesActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_profiles);
        // More than one row is needed before the row at index 1 is used.
        start.waitFor(() -> list.getChildCount() > 1);

        // The row text combines the name and the current rating, here Kids (K).
        assertEquals("Kids (K)", ((TextView) list.getChildAt(1).findViewById(R.id.textview_profile_name)).getText());
        list.getChildAt(1).performClick();
        ActivityController<ProfileEditActivity> edit = start.until(ProfileEditActivity.class);
        ViewGroup settings = edit.get().findViewById(R.id.linearlayout_profileedit_content);
        // Index 1 of the editor's settings opens the rating dialog.
        start.waitFor(() -> settings.getChildCount() > 1);
        settings.getChildAt(1).performClick();
        start.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView ratings = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Suitable from 12 years", ratings.getAdapter().getItem(1).toString());
        // Position 1 is Suitable from 12 years, checked just above; it is stored as pr-12.
        ratings.performItemClick(null, 1, 1);
        // The rating reaches the store as soon as it is chosen, before the editor's Next is
        // pressed.
        start.waitFor(() -> "pr-12".equals(kids.parentalRatingId));
        edit.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // The editor finishes and returns to the profiles screen.
        start.waitFor(() -> edit.get().isFinishing());

        start.until(ProfilesActivity.class).get().findViewById(R.id.bottom_bar_btn_right).performClick();
        start.waitFor(() -> start.top() != screen);
        start.until(TrackViewingBehaviorActivity.class);
        // Next on the profiles screen sets the kids profile's step completion time.
        assertNotNull(kids.ageRatingStepCompleted);
    }
}
