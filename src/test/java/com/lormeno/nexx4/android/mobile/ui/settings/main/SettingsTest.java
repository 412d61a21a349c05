package com.lormeno.nexx4.android.mobile.ui.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The settings tab's profiles section, which the master PIN guards, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * The profiles section opens once the master PIN is typed; there, the family profile's blocked channels list
     * blocks a channel for that profile when its row is switched.
     */
    @Test
    public void blocksChannelBehindMasterPin() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity pin = askPin(app, Tabs.open(app, HomeMenuTab.Settings));
        Store store = StandInServer.running().store();
        Model.Channel kids = store.channels.get("ch-kids");

        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        app.waitFor(() -> app.top().get() instanceof SettingsDetailsActivity);
        tap(app, pin.getString(SettingKey.PROFILE_FAMILY.getLabelResId()));
        tap(app, pin.getString(SettingKey.PROFILE_EDIT_BLOCKED_CHANNELS.getLabelResId()));
        tap(app, kids.title);
        app.waitFor(() -> store.profile("p-family").blockedChannels.contains(kids.id));
    }

    /** A block the backend refuses (the channel has gone from it) turns the row's switch back off. */
    @Test
    public void refusedBlockTurnsSwitchBackOff() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity pin = askPin(app, Tabs.open(app, HomeMenuTab.Settings));
        Store store = StandInServer.running().store();
        Model.Channel kids = store.channels.get("ch-kids");

        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        app.waitFor(() -> app.top().get() instanceof SettingsDetailsActivity);
        tap(app, pin.getString(SettingKey.PROFILE_FAMILY.getLabelResId()));
        tap(app, pin.getString(SettingKey.PROFILE_EDIT_BLOCKED_CHANNELS.getLabelResId()));
        app.waitFor(() -> Tabs.withText(app.top().get().getWindow().getDecorView(), kids.title) != null);
        synchronized (store) {
            store.channels.remove(kids.id);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        tap(app, kids.title);
        app.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        app.settle();
        View row = (View) Tabs.withText(app.top().get().getWindow().getDecorView(), kids.title).getParent();
        assertFalse(((Checkable) row.findViewById(R.id.channel_management_switch)).isChecked());
    }

    /** A wrong PIN opens nothing; leaving the PIN screen asks for it again on the next tap. */
    @Test
    public void wrongPinKeepsProfilesClosed() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        Activity pin = askPin(app, settings);

        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText("9999");
        app.waitFor(() -> pin.findViewById(R.id.textview_confirmpincode_error).getVisibility() == View.VISIBLE);
        assertFalse(pin.isFinishing());
        pin.onBackPressed();
        app.waitFor(() -> app.top().get() == settings);
        assertEquals(ConfirmPinActivity.class, askPin(app, settings).getClass());
        assertFalse(app.opened().contains(SettingsDetailsActivity.class));
    }

    /** Waits for the text on the top screen and taps it. */
    static void tap(SignIn app, String text) {
        app.waitFor(() -> Tabs.withText(app.top().get().getWindow().getDecorView(), text) != null);
        Tabs.click(Tabs.withText(app.top().get().getWindow().getDecorView(), text));
    }

    /** Taps the profiles row of the settings list and returns the PIN screen it opens. */
    private static Activity askPin(SignIn app, Activity settings) {
        String profiles = settings.getString(SettingKey.MAIN_PROFILES.getLabelResId());
        app.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), profiles) != null);
        Tabs.click(Tabs.withText(settings.getWindow().getDecorView(), profiles));
        app.waitFor(() -> app.top().get() instanceof ConfirmPinActivity);
        return app.top().get();
    }
}
