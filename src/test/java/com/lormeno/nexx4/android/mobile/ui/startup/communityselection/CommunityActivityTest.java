/*
 * Drives the onboarding to CommunityActivity, picks the second community and checks the choice in
 * the household held by the running StandInServer's store. The test reads the store only after
 * TrackViewingBehaviorActivity, the next screen, is reached, so the save has finished by then.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorActivity;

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

/** The community screen of the onboarding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommunityActivityTest {

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The chosen community becomes the household's. */
    @Test
    public void chosenCommunityBecomesTheHouseholds() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<CommunityActivity> screen = start.until(CommunityActivity.class);
        ViewGroup list = screen.get().findViewById(R.id.recyclerview_languages_communities);
        // Two community rows are expected before the list is used.
        start.waitFor(() -> list.getChildCount() == 2);

        // Index 1 is the Macedonia row, checked by its title before the click; it is stored as
        // com-macedonia.
        View macedonia = list.getChildAt(1);
        assertEquals("Macedonia", ((TextView) macedonia.findViewById(R.id.textview_languages_languagetitle)).getText());
        macedonia.performClick();
        // Runs the selection's queued work before Next is pressed.
        start.settle();
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        // Leaving the screen and then reaching the next one marks the save as finished.
        start.waitFor(() -> start.top() != screen);
        start.until(TrackViewingBehaviorActivity.class);

        Model.Household household = StandInServer.running().store().household;
        assertEquals("com-macedonia", household.communityId);
        // The step's completion time is set alongside the chosen community.
        assertNotNull(household.communityStepCompleted);
    }
}
