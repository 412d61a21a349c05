package com.lormeno.nexx4.android.mobile.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import standin.backend.StandInServer;

/** Search's trending keywords and its results per content type, opened from Home's toolbar. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTrendingAndTypesTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Before typing, the stand-in's most searched keyword shows; a keyword then lists its results in one folder per content type that matches. */
    @Test
    public void trendingThenResultsPerType() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        StandInServer.running().store().searchCounts.put("jazz hours", 3);
        shadowOf(home).clickMenuItem(R.id.action_menu_search);
        start.waitFor(() -> start.top().get() instanceof SearchActivity && shown(start, "jazz hours") != null);
        // the seeded recording (a day back on ch-one) is The Harbour, which matches, during its hour of the day
        synchronized (StandInServer.running().store()) {
            StandInServer.running().store().recordings.clear();
        }

        ((EditText) start.top().get().findViewById(R.id.toolbar_search_input)).setText("small");
        start.waitFor(() -> shown(start, "TV") != null && shown(start, "On demand") != null);
        assertNotNull(shown(start, "The Harbour"));
        assertEquals(1, rowOf(shown(start, "On demand")).getAdapter().getItemCount());
        assertNull(shown(start, "Recordings"));
    }

    /** A keyword shorter than the configured minimum is not searched; clearing the input shows trending again. */
    @Test
    public void shortKeywordIsNotSearchedAndClearingShowsTrending() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        StandInServer.running().store().searchCounts.put("jazz hours", 3);
        shadowOf(home).clickMenuItem(R.id.action_menu_search);
        start.waitFor(() -> start.top().get() instanceof SearchActivity && shown(start, "jazz hours") != null);
        EditText input = start.top().get().findViewById(R.id.toolbar_search_input);

        input.setText("sm");
        long debounced = System.currentTimeMillis() + 1000;
        start.waitFor(() -> System.currentTimeMillis() > debounced);
        assertFalse(StandInServer.running().store().searchCounts.containsKey("sm"));
        input.setText("small");
        start.waitFor(() -> shown(start, "The Harbour") != null);
        Tabs.tap(start.top().get().findViewById(R.id.toolbar_search_clear));
        start.waitFor(() -> shown(start, "jazz hours") != null && shown(start, "The Harbour") == null);
    }

    /** The card list of the result folder whose header is the view. */
    private static RecyclerView rowOf(View header) {
        View row = header;
        while (((View) row.getParent()).findViewById(R.id.row_recycler_view) == null) {
            row = (View) row.getParent();
        }
        return ((View) row.getParent()).findViewById(R.id.row_recycler_view);
    }

    /** The shown view with the text on the top screen, or null. */
    private static View shown(SignIn start, String text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), text);
    }
}
