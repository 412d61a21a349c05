/*
 * Adds a recording of ch-one's event from three hours before the store's now, opens it from Home's
 * my-library tab and clicks add-to-favourites on RecordingActivity. Once the button shows the
 * remove label, it checks the first profile's favourites for the recording's key. shown searches
 * the decor view of whichever activity is on top.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The favourites action on a recording's details, opened from its card on Home's my-library tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecordingFavouritesTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Adding the recording to the favourites on its details changes the profile's favourites and flips the button. */
    @Test
    public void addToFavouritesFlipsTheButton() throws Exception {
        Application app = LocalApp.start();
        Store store = StandInServer.running().store();
        Model.Recording recording = new Model.Recording();
        // eventAt looks up the ch-one event at the store's now minus three hours, so the recording
        // is of a past programme.
        recording.event = store.eventAt(store.channels.get("ch-one"), store.now().minus(Duration.ofHours(3)));
        // The id is "rec~" plus the event id; for example, event "e1" gives "rec~e1", and that
        // same id is expected in the favourites entry.
        recording.id = "rec~" + recording.event.id;
        // The recording goes into the store before Tabs.home, so the library can list it.
        store.recordings.put(recording.id, recording);
        String title = recording.event.programme.title;

        SignIn start = Tabs.home();
        Activity library = Tabs.open(start, HomeMenuTab.MyLibrary);
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), title) != null);
        Tabs.click(Tabs.withText(library.getWindow().getDecorView(), title));
        // The details list must hold more than one item, because the add button is looked up after
        // scrolling to position 1.
        start.waitFor(() -> start.top().get() instanceof RecordingActivity
                && ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).getAdapter().getItemCount() > 1);
        String add = app.getString(R.string.eventDetails_addToFavourites);
        ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).scrollToPosition(1);
        start.waitFor(() -> shown(start, add) != null);
        Tabs.click(shown(start, add));
        // The button changing to its remove label is awaited before the store is read, so the
        // check follows the add.
        start.waitFor(() -> shown(start, app.getString(R.string.eventDetails_removeFromFavourites)) != null);
        // The expected entry is "NETWORK_RECORDING:" plus the id, for example
        // "NETWORK_RECORDING:rec~e1". Only the household's first profile is checked.
        assertTrue(store.household.profiles.get(0).favourites.contains("NETWORK_RECORDING:" + recording.id));
    }

    /** The shown view with the text on the top screen, or null. */
    private static View shown(SignIn start, String text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), text);
    }
}
