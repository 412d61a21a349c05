/*
 * Seeds the Store with a recording of an already ended episode of series "s-harbour" and a series
 * recording for that series. It then opens My library, taps the episode's programme title, and
 * waits for the series details screen's list to hold more than one row. The Store is changed after
 * LocalApp.start but before Tabs.home, so the seed is in place when the app first loads the
 * library.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Series details opened from a series card, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SeriesDetailsTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** My library's card of a recorded series opens the series' details with its episodes. */
    @Test
    public void opensFromASeriesCard() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        Model.Recording recording = new Model.Recording();
        // Keeps the episodes that ended more than an hour before the Store's clock. reduce((a, b)
        // -> b) keeps the last match in stream order, and get() throws if no episode ended that
        // early.
        recording.event = store.seriesEpisodes("s-harbour").stream()
                .filter(e -> e.end.isBefore(store.now().minus(Duration.ofHours(1)))).reduce((a, b) -> b).get();
        // The id is built from the event's id with the "rec~" prefix, and the recording is stored
        // under that same key.
        recording.id = "rec~" + recording.event.id;
        store.recordings.put(recording.id, recording);
        Model.SeriesRecording series = new Model.SeriesRecording();
        series.seriesId = "s-harbour";
        // Keyed by its seriesId, the same series as the recorded episode, so the library has a
        // series recording to match the episode to.
        store.seriesRecordings.put(series.seriesId, series);

        SignIn app = Tabs.home();
        Activity library = Tabs.open(app, HomeMenuTab.MyLibrary);
        String title = recording.event.programme.title;
        app.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), title) != null);
        Tabs.click(Tabs.withText(library.getWindow().getDecorView(), title));
        app.waitFor(() -> app.top().get() instanceof SeriesDetailsScreenActivity);
        // The details list is looked up again on every poll because the top activity changes
        // during the wait. Its adapter may still be unset at first.
        app.waitFor(() -> {
            RecyclerView details = app.top().get().findViewById(R.id.recycler_view_event);
            return details.getAdapter() != null && details.getAdapter().getItemCount() > 1;
        });
        RecyclerView details = app.top().get().findViewById(R.id.recycler_view_event);
        assertTrue(details.getAdapter().getItemCount() > 1);
    }
}
