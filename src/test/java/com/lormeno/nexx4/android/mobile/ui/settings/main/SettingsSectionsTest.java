/*
 * Each test starts the app, opens Settings, and works through one section by tapping labels taken
 * from SettingKey with SettingsTest.tap. It then polls until the effect shows up, either in the
 * server's Store (profile languages, replay channels, sessions) or in the app's shared
 * preferences. Dialogs are reached through Robolectric's ShadowAlertDialog, which records the
 * latest alert dialog shown in the test. The accounts section is opened by typing
 * SignIn.MASTER_PIN into the PIN screen's field, and the counter helper reads the replay-channel
 * count text.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/** The settings tab's languages, streaming and accounts sections and its logout, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsSectionsTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Choosing another first audio language in the languages section saves it on the signed-in profile. */
    @Test
    public void savesFirstAudioLanguage() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        Store store = StandInServer.running().store();

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_LANGUAGES.getLabelResId()));
        SettingsTest.tap(app, settings.getString(SettingKey.LANGUAGE_FIRST_AUDIO_LANGUAGE.getLabelResId()));
        app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the second entry of the dialog's list. The test then expects some profile's
        // firstAudioLanguage to become "eng", so the check depends on that entry's position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // anyMatch checks every household profile; the test does not single out the signed-in one.
        app.waitFor(() -> store.household.profiles.stream().anyMatch(p -> "eng".equals(p.firstAudioLanguage)));
    }

    /** With no first subtitle language, the second subtitle language offers no choice. */
    @Test
    public void offersNoSecondSubtitleWithoutFirst() throws Exception {
        LocalApp.start();
        // Changed before signing in, so the app loads the value "none" for every profile.
        StandInServer.running().store().household.profiles.forEach(p -> p.firstSubtitleLanguage = "none");
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_LANGUAGES.getLabelResId()));
        String none = settings.getString(R.string.languages_name_none_language);
        // Waiting for the "none" label confirms the languages screen shows the seeded value before
        // the second subtitle row is tapped.
        app.waitFor(() -> Tabs.withText(app.top().get().getWindow().getDecorView(), none) != null);
        SettingsTest.tap(app, settings.getString(SettingKey.LANGUAGE_SECOND_SUBTITLE_LANGUAGE.getLabelResId()));
        // settle lets pending work finish, so a dialog that would open has opened before the null
        // check. Robolectric resets its dialog record per test, so null means none was shown.
        app.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Switching "only stream on wifi" in the streaming section keeps the choice in the player preferences. */
    @Test
    public void keepsStreamOnlyOnWifi() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_STREAMING.getLabelResId()));
        SettingsTest.tap(app, settings.getString(SettingKey.STREAMING_ONLY_STREAM_ON_WIFI.getLabelResId()));
        // A default of false means a missing key counts as off, so the wait ends only once true is
        // stored.
        app.waitFor(() -> settings.getSharedPreferences("player_preferences", Context.MODE_PRIVATE)
                .getBoolean("PLAYER_STREAM_ONLY_WHEN_ON_WIFI", false));
    }

    /** Behind the master PIN, the accounts section's channel replay management saves the household's replay channels. */
    @Test
    public void savesReplayChannelsBehindMasterPin() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        Store store = StandInServer.running().store();

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_ACCOUNTS.getLabelResId()));
        app.waitFor(() -> app.top().get() instanceof ConfirmPinActivity);
        ((EditText) app.top().get().findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        SettingsTest.tap(app, settings.getString(SettingKey.CHANNEL_REPLAY_MANAGEMENT.getLabelResId()));
        // The test expects the counter to start at "1/3" and the select-all control to turn it
        // into "0/3"; save then stores the empty choice.
        app.waitFor(() -> counter(app).equals("1/3"));
        app.top().get().findViewById(R.id.textView_select_all).performClick();
        app.waitFor(() -> counter(app).equals("0/3"));
        app.top().get().findViewById(R.id.textview_save).performClick();
        app.waitFor(() -> store.household.confirmedReplayChannels.isEmpty());
    }

    /** The replay channel counter on the top screen, or "" while it is not shown. */
    private static String counter(SignIn app) {
        TextView counter = app.top().get().findViewById(R.id.total_channel_enabled_counter);
        // Returns "" instead of null, so the equals calls in the waits do not fail before the
        // screen exists.
        return counter == null ? "" : counter.getText().toString();
    }

    /** A confirmed logout ends the session on the backend and opens the sign-in screen. */
    @Test
    public void logsOut() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        Store store = StandInServer.running().store();
        String languages = settings.getString(SettingKey.MAIN_LANGUAGES.getLabelResId());
        app.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), languages) != null);
        RecyclerView list = settings.findViewById(R.id.recyclerview_settings_categories);
        // Logout sits at the end of the categories, so scrolling there lays out its row for tap to
        // find.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);

        SettingsTest.tap(app, settings.getString(SettingKey.MAIN_LOGOUT.getLabelResId()));
        app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Captured before confirming: the last key of a copy of the sessions key set is taken as
        // this sign-in's session.
        String session = List.copyOf(store.sessions.keySet()).get(store.sessions.size() - 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> app.top().get() instanceof LoginActivity);
        // Checks both sides: the Login screen opened in the app, and the captured session is gone
        // from the server's Store.
        app.waitFor(() -> !store.sessions.containsKey(session));
    }
}
