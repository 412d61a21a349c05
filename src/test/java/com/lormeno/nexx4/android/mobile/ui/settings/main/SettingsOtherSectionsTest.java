/*
 * Each test starts the app, opens the Settings tab and uses SettingsTest.tap to wait for and tap a
 * section, then a setting inside it, by their label strings. Then it polls until the effect is
 * stored. For the privacy switch that is the consent flag on the Store's household on the server.
 * For the now line it is the "MISCELLANEOUS_NOW_LINE" key in the app's "userprofile_preferences"
 * shared preferences.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/** The settings tab's privacy and miscellaneous sections, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsOtherSectionsTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Switching "track viewing behaviour" in the privacy section saves the consent on the household. */
    @Test
    public void savesTrackingConsent() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        Store store = StandInServer.running().store();

        // Labels come from each SettingKey's string resource resolved by the activity, so the taps
        // match whatever text the app shows.
        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_PRIVACY.getLabelResId()));
        SettingsTest.tap(app, settings.getString(SettingKey.PRIVACY_TRACKING_BEHAVIOUR.getLabelResId()));
        // The wait ends only when the server-side flag reads true; the test expects the single tap
        // to turn it on.
        app.waitFor(() -> store.household.trackViewingBehaviour);
    }

    /** Switching off the now line in the miscellaneous section keeps the choice in the user's preferences. */
    @Test
    public void keepsNowLineOff() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        String languages = settings.getString(SettingKey.MAIN_LANGUAGES.getLabelResId());
        // Waiting for a category label means the list has been filled, so getItemCount below is
        // not zero when the test scrolls.
        app.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), languages) != null);
        RecyclerView list = settings.findViewById(R.id.recyclerview_settings_categories);
        // Scrolling to the last category brings the miscellaneous entry, near the end of the list,
        // into the laid-out rows that tap searches.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_MISCELLANEOUS.getLabelResId()));
        SettingsTest.tap(app, settings.getString(SettingKey.MISCELLANEOUS_NOW_LINE.getLabelResId()));
        // A default of true means a missing key counts as on, so the wait ends only once false has
        // been stored.
        app.waitFor(() -> !settings.getSharedPreferences("userprofile_preferences", Context.MODE_PRIVATE)
                .getBoolean("MISCELLANEOUS_NOW_LINE", true));
    }
}
