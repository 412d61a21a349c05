package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** My Library's settings dialog against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyLibraryJobsTest {
    @After
    public void tearDown() {
        // JUnit runs this after each test, failed or not, pairing with the LocalApp.start() the
        // test makes itself.
        LocalApp.stop();
    }

    /**
     * Switching on adult content in the settings dialog (behind the master PIN) makes the library show the
     * household's adult recordings instead of the others once the dialog closes.
     */
    @Test
    public void adultContentSettingSwitchesTheRecordings() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        Model.Event regular = record(store, store.eventAt(store.channels.get("ch-one"),
                store.now().minus(Duration.ofHours(3))));
        Model.Event adult = store.eventAt(store.channels.get("ch-late"), store.now().minus(Duration.ofHours(3)));
        // Steps back along ch-late, asking each time for the event one second before the current
        // one's start, until its rating is adult; the programme's own rating id is used when set,
        // otherwise the channel's.
        while (!store.parentalRatings.get(adult.programme.parentalRatingId != null
                ? adult.programme.parentalRatingId : adult.channel.parentalRatingId).adult) {
            adult = store.eventAt(adult.channel, adult.start.minusSeconds(1));
        }
        record(store, adult);

        SignIn start = Tabs.home();
        FragmentActivity library = (FragmentActivity) Tabs.open(start, HomeMenuTab.MyLibrary);
        View root = library.getWindow().getDecorView();
        // Waiting for the ordinary title means the library has loaded before the toolbar action is
        // fired.
        start.waitFor(() -> Tabs.withText(root, regular.programme.title) != null);
        ((Toolbar) library.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_menu_library_settings, 0);
        // Runs the pending UI work so the dialog fragment is added before it is looked up by its
        // tag.
        start.settle();
        DialogFragment dialog = (DialogFragment) library.getSupportFragmentManager()
                .findFragmentByTag("MyLibrarySettingsDialogFragment");
        dialog.getDialog().findViewById(R.id.setting_switch).performClick();
        // Turning the switch on brings up the PIN screen, so the test waits for it to be the top
        // activity before typing into it.
        start.waitFor(() -> start.top().get() instanceof ConfirmPinActivity);
        Activity pin = start.top().get();
        ((EditText) pin.findViewById(R.id.edittext_masterpincode_pincode)).setText(SignIn.MASTER_PIN);
        Tabs.returnResult(start, pin);
        dialog.getDialog().findViewById(R.id.button_my_library_settings_button_close).performClick();

        // adult is reassigned in the loop, so it is not effectively final; the lambda below needs
        // this copy.
        String adultTitle = adult.programme.title;
        start.waitFor(() -> Tabs.withText(root, adultTitle) != null);
        // Checked only after the adult title is shown, so the list has already refreshed when the
        // ordinary title's absence is asserted.
        assertNull(Tabs.withText(root, regular.programme.title));
    }

    /** Stores a recording of the event in the stand-in and returns the event. */
    private static Model.Event record(Store store, Model.Event event) {
        Model.Recording recording = new Model.Recording();
        recording.event = event;
        // The key is derived from the event id, e.g. event e1 gives rec~e1, so recordings of
        // different events get different keys.
        recording.id = "rec~" + event.id;
        store.recordings.put(recording.id, recording);
        return event;
    }
}
