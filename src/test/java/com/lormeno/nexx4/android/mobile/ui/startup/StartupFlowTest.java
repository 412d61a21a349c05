package com.lormeno.nexx4.android.mobile.ui.startup;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.quickstartguide.QuickStartGuideActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;

/** The program's start against the backend stand-in: launcher, sign-in, the configured onboarding, Home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartupFlowTest {
    /**
     * The screen of each app-config startup step that is pending on the stand-in's seed. No screen: deviceManagement
     * (the household is under its device limit) and profileSelection (allowed-to-see completes every profile).
     */
    private static final Map<String, Class<?>> SCREENS = Map.ofEntries(Map.entry("welcome", WelcomeActivity.class),
            Map.entry("languageSelection", LanguageActivity.class),
            Map.entry("termsAndConditions", TermsAndConditionsActivity.class),
            Map.entry("masterPin", MasterPincodeActivity.class), Map.entry("allowedToSee", AllowedToSeeActivity.class),
            Map.entry("communitySelection", CommunityActivity.class),
            Map.entry("trackViewingBehaviour", TrackViewingBehaviorActivity.class),
            Map.entry("quickStartGuide", QuickStartGuideActivity.class),
            Map.entry("channelManagement", ChannelViewControlActivity.class));

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** From the launcher to Home, the screens open in the order of the stand-in's app config startup.screens. */
    @Test
    public void opensTheConfiguredScreensInOrder() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        start.until(HomeActivity.class);

        List<Class<?>> expected = new ArrayList<>(List.of(StartupActivity.class, LoginActivity.class));
        try (InputStreamReader config = new InputStreamReader(new URL(StandInServer.running().baseUrl()
                + "/config/app-config.json").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement step : JsonParser.parseReader(config).getAsJsonObject().getAsJsonObject("startup")
                    .getAsJsonArray("screens")) {
                if (SCREENS.containsKey(step.getAsString())) {
                    expected.add(SCREENS.get(step.getAsString()));
                }
            }
        }
        expected.add(HomeActivity.class);
        assertEquals(expected, start.opened());
    }

    /** Once onboarded, the next start finds every step complete: it signs in with the stored token and opens Home. */
    @Test
    public void nextStartSkipsTheCompletedSteps() throws Exception {
        LocalApp.start();
        SignIn.toHome().pause().stop().destroy();

        SignIn again = SignIn.launch();
        again.until(HomeActivity.class);
        assertEquals(List.of(StartupActivity.class, HomeActivity.class), again.opened());
    }
}
