package com.lormeno.nexx4.android.mobile.ui.recording;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** A recording's details, opened from its card on Home's my-library tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecordingDeleteTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Deleting the recording removes it from the stand-in, closes its details and drops it from the library. */
    @Test
    public void deleteRemovesTheRecording() throws Exception {
        Application app = LocalApp.start();
        Store store = StandInServer.running().store();
        // Uses whichever recording the store iterates first. At least one must be seeded, or
        // next() throws NoSuchElementException. Its title then identifies both its card and its
        // removal.
        Model.Recording recording = store.recordings.values().iterator().next();
        String title = recording.event.programme.title;

        SignIn start = Tabs.home();
        Activity library = Tabs.open(start, HomeMenuTab.MyLibrary);
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), title) != null);
        Tabs.click(Tabs.withText(library.getWindow().getDecorView(), title));
        String delete = app.getString(R.string.eventDetails_deleteRecordingButton);
        // The details list must hold more than one item, because the delete button is looked up
        // after scrolling to position 1.
        start.waitFor(() -> start.top().get() instanceof RecordingActivity
                && ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).getAdapter().getItemCount() > 1);
        ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).scrollToPosition(1);
        start.waitFor(() -> shown(start, delete) != null);

        Tabs.click(shown(start, delete));
        // Settles before reading the alert, so the dialog opened by the delete click is the latest
        // one.
        start.settle();
        // The positive button confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        start.waitFor(() -> start.top().get() == library
                && Tabs.withText(library.getWindow().getDecorView(), title) == null);
        // Checks that the store is empty, not only that this recording is gone, so any other
        // recording seeded in the store would fail this test.
        assertTrue(store.recordings.isEmpty());
    }

    /** The shown view with the text on the top screen, or null. */
    private static View shown(SignIn start, String text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), text);
    }
}
