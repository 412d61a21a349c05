/*
 * Signs in and follows onboarding until QuickStartGuideActivity, then presses its two bottom-bar
 * buttons in turn. The left one must start PlayerActivity with the EXTRA_QUICK_GUIDE flag and
 * leave the QUICK_START_GUIDE step incomplete. The right one must complete the step, after which
 * onboarding reaches ChannelViewControlActivity.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.BaseStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.StartupStep;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** The quick-start-guide screen of the onboarding, shown because the stand-in gives this device a guide video. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuickStartGuideActivityTest {

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** View opens the player on the guide; Next records the guide as seen, which completes the step. */
    @Test
    public void viewPlaysTheGuideAndNextCompletesTheStep() throws Exception {
        Application app = LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<QuickStartGuideActivity> screen = start.until(QuickStartGuideActivity.class);
        // The step is fetched once from the app component and queried before and after the clicks,
        // so its isCompleted reflects what the screen did.
        BaseStep step = StartupStep.QUICK_START_GUIDE.getStep(Nexx4App.getInstance().getAppComponent());

        screen.get().findViewById(R.id.bottom_bar_button_left).performClick();
        // Reads the intent of the next activity start that Robolectric recorded, so the player is
        // checked by its intent and is not run.
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getBooleanExtra("EXTRA_QUICK_GUIDE", false));
        // Starting the guide video alone must not complete the step.
        assertFalse(step.isCompleted());

        screen.get().findViewById(R.id.bottom_bar_btn_right).performClick();
        assertTrue(step.isCompleted());
        // Continuing the launch to the channel screen shows that onboarding moves past the
        // completed step.
        start.until(ChannelViewControlActivity.class);
    }
}
