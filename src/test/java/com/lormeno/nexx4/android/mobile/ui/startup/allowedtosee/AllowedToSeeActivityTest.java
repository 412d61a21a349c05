package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The allowed-to-see screen of the onboarding: the age rating the profile may watch without a PIN. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AllowedToSeeActivityTest {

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
        start.waitFor(() -> list.getChildCount() == 3);

        View all = list.getChildAt(2);
        assertEquals("K", ((TextView) all.findViewById(R.id.textview_parentalrating_title)).getText());
        all.performClick();
        start.settle();
        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        start.waitFor(() -> start.top() != screen);
        start.until(CommunityActivity.class);

        Model.Profile family = StandInServer.running().store().household.profiles.get(0);
        assertEquals("pr-all", family.parentalRatingId);
        assertNotNull(family.ageRatingStepCompleted);
    }
}
