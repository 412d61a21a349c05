/*
 * Drives the onboarding to ChannelViewControlActivity and checks which replay channels end up
 * confirmed in the household of the running StandInServer's store. One test takes the
 * select-recommended shortcut. The other goes through ChannelManagementActivity, turns every
 * switch off and saves. Both tests finish once HomeActivity is reached, and there they also check
 * that the replay step has a completion time.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The replay-channels screen, the last of the onboarding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelViewControlActivityTest {

    /**
     * Stops the app after every test so each test's LocalApp.start begins fresh.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Select recommended confirms replay for the stand-in's recommended channels and completes the replay step. */
    @Test
    public void selectRecommendedConfirmsTheRecommendedChannels() throws Exception {
        LocalApp.start();
        Model.Household household = StandInServer.running().store().household;
        // Emptying the set first means the later equality shows exactly what the click confirmed.
        household.confirmedReplayChannels.clear();
        SignIn start = SignIn.launch();
        ActivityController<ChannelViewControlActivity> screen = start.until(ChannelViewControlActivity.class);
        // An enabled button is not taken as enough; the test also waits until SignIn reports the
        // recommendations loaded before clicking.
        start.waitFor(() -> screen.get().findViewById(R.id.textView_select_all).isEnabled() && start.recommendationsLoaded());

        screen.get().findViewById(R.id.textView_select_all).performClick();
        // The screen leaving the top, then HomeActivity appearing, marks the save as done before
        // the household is read.
        start.waitFor(() -> start.top() != screen);
        start.until(HomeActivity.class);

        // ch-one is the whole confirmed set, so the recommendation holds exactly this one channel.
        assertEquals(Set.of("ch-one"), household.confirmedReplayChannels);
        assertNotNull(household.replayStepCompleted);
    }

    /**
     * Manage channels opens the replay list, whose rows show their switches; the saved choice (here: none) becomes the
     * household's.
     */
    @Test
    public void manageSelectionSavesTheChosenChannels() throws Exception {
        LocalApp.start();
        Model.Household household = StandInServer.running().store().household;
        SignIn start = SignIn.launch();
        ActivityController<ChannelViewControlActivity> screen = start.until(ChannelViewControlActivity.class);
        // Same double condition as above, here for the manage button.
        start.waitFor(() -> screen.get().findViewById(R.id.textView_manage_selection).isEnabled() && start.recommendationsLoaded());

        screen.get().findViewById(R.id.textView_manage_selection).performClick();
        ActivityController<ChannelManagementActivity> manage = start.until(ChannelManagementActivity.class);
        TextView deselect = manage.get().findViewById(R.id.textView_select_all);
        TextView counter = manage.get().findViewById(R.id.total_channel_enabled_counter);
        // The counter reads enabled over total channels: 1/3 is one switched on out of three, and
        // it must settle before deselecting.
        start.waitFor(() -> deselect.isEnabled() && start.recommendationsLoaded() && counter.getText().toString().equals("1/3"));
        assertTrue(manage.get().findViewById(R.id.channel_management_switch).isShown());
        // The textView_select_all view here turns the one enabled switch off, moving the counter
        // from 1/3 to 0/3.
        deselect.performClick();
        start.waitFor(() -> counter.getText().toString().equals("0/3"));
        manage.get().findViewById(R.id.textview_save).performClick();
        // Save leads straight to HomeActivity, checked by the class of the top activity.
        start.waitFor(() -> start.top().get() instanceof HomeActivity);

        // An empty set is still saved and still completes the replay step.
        assertEquals(Set.of(), household.confirmedReplayChannels);
        assertNotNull(household.replayStepCompleted);
    }
}
