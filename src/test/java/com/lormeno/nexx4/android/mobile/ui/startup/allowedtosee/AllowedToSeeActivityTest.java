/*
 * Walks the onboarding through SignIn up to AllowedToSeeActivity, picks a rating from its list,
 * and checks what the running StandInServer's store holds afterwards. Each test starts LocalApp
 * itself and tearDown stops it. SignIn.until hands back the controller of the awaited screen.
 * waitFor polls a condition while the app's background work proceeds, so every assertion reads the
 * store only after the screen has moved on or visibly reacted.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityActivity;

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

/** The allowed-to-see screen of the onboarding: the age rating the profile may watch without a PIN. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AllowedToSeeActivityTest {

    /**
     * Runs after every test, failed ones included, so the next test's LocalApp.start begins from a
     * stopped app.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The chosen rating becomes the profile's, and the profiles' age-rating step is complete. */
    @Test
    public void chosenRatingBecomesTheProfiles() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<AllowedToSeeActivity> screen = start.until(AllowedToSeeActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_allowedtosee_parentalratings);
        // The rows arrive asynchronously; three are expected, and the row at index 2 is checked
        // below to be K.
        start.waitFor(() -> list.getChildCount() == 3);

        View all = list.getChildAt(2);
        assertEquals("K", ((TextView) all.findViewById(R.id.textview_parentalrating_title)).getText());
        all.performClick();
        // settle runs the work queued by the click before Next is pressed, so the screen acts on
        // the new selection.
        start.settle();
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // Waiting first for the screen to leave the top and then for CommunityActivity means the
        // save has finished before the store is read.
        start.waitFor(() -> start.top() != screen);
        start.until(CommunityActivity.class);

        // Profile 0 is the one this screen edits; the K row is stored as pr-all.
        Model.Profile family = StandInServer.running().store().household.profiles.get(0);
        assertEquals("pr-all", family.parentalRatingId);
        assertNotNull(family.ageRatingStepCompleted);
    }

    /** A save the stand-in refuses shows its error, and the screen still takes a new choice; the rating stays. */
    @Test
    public void refusedSaveShowsTheErrorAndTakesANewChoice() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<AllowedToSeeActivity> screen = start.until(AllowedToSeeActivity.class);
        View next = screen.get().findViewById(R.id.bottom_bar_btn_right);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_allowedtosee_parentalratings);
        // Next is enabled only after the screen has its data, so pr-12 is removed from the store
        // after the screen has already loaded it.
        start.waitFor(next::isEnabled);
        // With pr-12 gone from the server's ratings, a save of pr-12 is refused, which yields the
        // error dialog.
        StandInServer.running().store().parentalRatings.remove("pr-12");

        next.performClick();
        start.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Next becoming enabled again after the dialog shows the screen is ready for another
        // attempt.
        start.waitFor(next::isEnabled);
        list.getChildAt(2).performClick();
        // isShown together with a non-zero width means the selected mark is laid out and visible,
        // not just flagged visible.
        start.waitFor(() -> {
            View mark = list.getChildAt(2).findViewById(R.id.imageview_parentalrating_selected);
            return mark.isShown() && mark.getWidth() > 0;
        });
        // The screen is still on top and profile 0 still holds pr-18, so neither the refused save
        // nor the new click changed the stored rating.
        assertSame(screen, start.top());
        assertEquals("pr-18", StandInServer.running().store().household.profiles.get(0).parentalRatingId);
    }
}
