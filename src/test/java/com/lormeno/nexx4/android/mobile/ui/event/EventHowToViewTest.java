/*
 * Finds a future pay-per-view event on ch-sport in the backend's Store and opens its details from
 * Home through EventActivity.start. It then taps the how-to-view action. The test passes when a
 * dialog is showing with the how-to-view description as its message.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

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
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The how-to-view action on a pay-per-view event's details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventHowToViewTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A coming pay-per-view event the household has not bought offers how-to-view, which explains in a dialog. */
    @Test
    public void unboughtPayPerViewEventExplainsHowToView() throws Exception {
        Application app = LocalApp.start();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        Model.Event event = store.eventAt(store.channels.get("ch-sport"), store.now());
        // Steps from the event at now to the next one by asking for the event at the current one's
        // end. It stops at the first event that is pay-per-view and starts after now, so the event
        // airing now is skipped even if it is pay-per-view.
        while (!event.programme.ppv || !event.start.isAfter(store.now())) {
            event = store.eventAt(event.channel, event.end);
        }
        EventActivity.start(home, event.id, ScreenName.Home.name(), UiElementType.row.name());

        String howToView = app.getString(R.string.details_howToViewButton);
        start.waitFor(() -> Tabs.withText(start.top().get().getWindow().getDecorView(), howToView) != null);
        Tabs.click(Tabs.withText(start.top().get().getWindow().getDecorView(), howToView));
        // Lets the click's dialog appear before ShadowAlertDialog reads the latest one.
        start.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message is read through the dialog's shadow and compared with the app string.
        assertEquals(app.getString(R.string.details_howToViewDescription), shadowOf(dialog).getMessage().toString());
    }
}
