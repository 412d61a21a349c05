package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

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
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The adult-content switch of My Library's settings dialog and its PIN gate, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyLibrarySettingsPinTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Leaving the master-PIN prompt unanswered keeps adult content off: the library keeps its other recordings. */
    @Test
    public void cancelledPinKeepsAdultContentOff() throws Exception {
        LocalApp.start();
        String regular = recordRegular();
        SignIn start = Tabs.home();
        FragmentActivity library = (FragmentActivity) Tabs.open(start, HomeMenuTab.MyLibrary);
        DialogFragment dialog = openSettings(start, library, regular);
        SwitchCompat adult = dialog.getDialog().findViewById(R.id.setting_switch);
        Tabs.click(adult);
        start.waitFor(() -> start.top().get() instanceof ConfirmPinActivity);
        Activity pin = start.top().get();
        // Backing out is how the prompt is left unanswered; returnResult then delivers that result
        // to the screen that started it.
        pin.onBackPressed();
        Tabs.returnResult(start, pin);
        // The switch must still be off right after the cancelled result, before the dialog is
        // closed.
        assertFalse(adult.isChecked());
        dialog.getDialog().findViewById(R.id.button_my_library_settings_button_close).performClick();
        start.settle();

        // findFragmentByTag gives null once the close button has removed the dialog.
        assertNull(library.getSupportFragmentManager().findFragmentByTag("MyLibrarySettingsDialogFragment"));
        // The ordinary title is still on screen, since adult content never went on.
        assertNotNull(Tabs.withText(library.getWindow().getDecorView(), regular));
    }

    /** Switching adult content off again asks for no PIN and brings back the other recordings. */
    @Test
    public void switchingAdultContentOffNeedsNoPin() throws Exception {
        LocalApp.start();
        String regular = recordRegular();
        SignIn start = Tabs.home();
        FragmentActivity library = (FragmentActivity) Tabs.open(start, HomeMenuTab.MyLibrary);
        DialogFragment dialog = openSettings(start, library, regular);
        SwitchCompat adult = dialog.getDialog().findViewById(R.id.setting_switch);
        Tabs.click(adult);
        start.waitFor(() -> start.top().get() instanceof ConfirmPinActivity);
        Activity pin = start.top().get();
        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        Tabs.returnResult(start, pin);
        // A wait, not an assertion, because the switch turns on only once the PIN result has been
        // handled.
        start.waitFor(adult::isChecked);

        Tabs.click(adult);
        start.waitFor(() -> !adult.isChecked());
        // The library is still the top activity, so no PIN screen was started for switching off.
        assertSame(library, start.top().get());
        dialog.getDialog().findViewById(R.id.button_my_library_settings_button_close).performClick();
        // Waits for the ordinary title to return after the dialog closes with adult content off.
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), regular) != null);
    }

    /** Stores a recording of an ended ch-one event in the stand-in and returns its title. */
    private static String recordRegular() {
        Store store = StandInServer.running().store();
        Model.Recording recording = store.recordings.values().iterator().next();
        return recording.event.programme.title;
    }

    /** Waits until the library shows the title, opens its settings dialog from the toolbar and returns it. */
    private static DialogFragment openSettings(SignIn start, FragmentActivity library, String title) {
        // The title being shown means the library has loaded, so the toolbar menu item is there to
        // fire.
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), title) != null);
        ((Toolbar) library.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_menu_library_settings, 0);
        start.settle();
        // findFragmentByTag returns null if the dialog was not added, and the tests would then
        // fail on getDialog().
        return (DialogFragment) library.getSupportFragmentManager().findFragmentByTag("MyLibrarySettingsDialogFragment");
    }
}
