package com.lormeno.nexx4.android.mobile.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** An event's details, opened from Home as its cards open them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventActionsTest {
    private Application app;
    private SignIn start;

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Record, cancel recording, set and cancel reminder each change the stand-in and the offered actions. */
    @Test
    public void actionsChangeTheStandInAndTheScreen() throws Exception {
        app = LocalApp.start();
        start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        Model.Event coming = store.eventAt(store.channels.get("ch-one"), store.now().plus(Duration.ofHours(3)));
        // A single event: recording an episode of a series asks first what to record.
        while (coming.programme.seriesId != null) {
            coming = store.eventAt(coming.channel, coming.end);
        }
        EventActivity.start(home, coming.id, ScreenName.Home.name(), UiElementType.row.name());

        tap(R.string.eventDetails_recordButton, R.string.eventDetails_cancelRecordingButton);
        assertNotNull(store.recordingOf(coming.id));
        tap(R.string.eventDetails_cancelRecordingButton, R.string.eventDetails_recordButton);
        assertNull(store.recordingOf(coming.id));
        tap(R.string.details_reminderButton, R.string.details_cancelReminderButton);
        assertEquals(coming.id, store.reminders.values().iterator().next().eventId);
        tap(R.string.details_cancelReminderButton, R.string.details_reminderButton);
        assertEquals(0, store.reminders.size());
    }

    /** A coming event on a channel without recordings offers a reminder but no recording. */
    @Test
    public void recordingNeedsTheChannelsEntitlement() throws Exception {
        app = LocalApp.start();
        start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        Model.Event coming = store.eventAt(store.channels.get("ch-kids"), store.now().plus(Duration.ofHours(3)));
        EventActivity.start(home, coming.id, ScreenName.Home.name(), UiElementType.row.name());

        start.waitFor(() -> shown(R.string.details_reminderButton) != null);
        assertNull(shown(R.string.eventDetails_recordButton));
    }

    /** An ended event on a replay channel the household confirmed offers its catch-up. */
    @Test
    public void pastEventOffersCatchup() throws Exception {
        app = LocalApp.start();
        start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        Model.Event past = store.eventAt(store.channels.get("ch-one"), store.now().minus(Duration.ofHours(3)));
        EventActivity.start(home, past.id, ScreenName.Home.name(), UiElementType.row.name());

        start.waitFor(() -> shown(R.string.details_viewCatchupEventButton) != null);
    }

    /** Taps the action titled first (confirming its dialog, if any) and waits until the one titled then shows. */
    private void tap(int action, int then) {
        start.waitFor(() -> shown(action) != null);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Tabs.click(shown(action));
        start.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        start.waitFor(() -> shown(then) != null);
    }

    /** The shown view with the string's text on the top screen, or null. */
    private View shown(int text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), app.getString(text));
    }
}
